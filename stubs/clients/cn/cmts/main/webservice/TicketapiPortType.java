/*
 * Stand-in for the CMTS ticket service's generated client interface, which can't be had here.
 * Only the members this library calls directly are declared.
 */
package cn.cmts.main.webservice;

public interface TicketapiPortType {

	String getToken(String pAppCode, String pVerifyInfo) throws java.rmi.RemoteException;
}
