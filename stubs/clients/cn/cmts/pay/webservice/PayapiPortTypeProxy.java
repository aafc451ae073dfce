/*
 * Stand-in for the CMTS pay service's generated client proxy, which can't be had here. Calls go
 * over HTTP the same way as the ticket proxy's.
 */
package cn.cmts.pay.webservice;

import java.rmi.RemoteException;

public class PayapiPortTypeProxy implements PayapiPortType {

	private final String endpoint;

	public PayapiPortTypeProxy(String endpoint) {
		this.endpoint = endpoint;
	}

	private String call(String method, String... args) throws RemoteException {
		return cn.cmts.main.webservice.TicketapiPortTypeProxy.send(endpoint, method, args);
	}
}
