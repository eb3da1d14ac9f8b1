package com.raldarix.hcp.standard.body.impl;

import com.raldarix.hcp.common.ex.HCPException;
import com.raldarix.hcp.standard.body.HCPStandardClient;
import com.raldarix.hcp.standard.model.HCPObject;
import com.raldarix.hcp.standard.model.request.impl.GetObjectRequest;

import java.io.IOException;

/**
 * Runnable for retrieving a part object.
 */
public class PartObjectGetter implements Runnable {

	private final String localFile;
	private final HCPStandardClient hcpClient;

	public PartObjectGetter(String localFile, long offset, HCPStandardClient hcpClient) {
		this.localFile = localFile;
		this.hcpClient = hcpClient;
	}

	@Override
	public void run() {
	}

	/**
	 * Retrieves the part object.
	 * 
	 * @param request the get object request
	 * @return number of bytes written, currently always 0
	 * @throws HCPException
	 */
	public long retrievingPartObject(GetObjectRequest request) throws HCPException {
		long writeLen = 0;
		// Fetches the whole object that the request names and closes its content, which releases
		// the connection.
		HCPObject obj = hcpClient.getObject(request);
		try {
			obj.getContent().close();
		} catch (IOException e) {
			throw new HCPException(e);
		}
		return writeLen;
	}

}
