/*
 * Stand-in for the CMTS ticket service's generated client proxy, which can't be had here. Each
 * method the library calls (by name, every argument a String) is sent over HTTP to the service URL
 * as a form POST "method=<name>&arg=<a1>&arg=<a2>...", arguments in call order; the reply's XML
 * text is returned.
 */
package cn.cmts.main.webservice;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.rmi.RemoteException;

public class TicketapiPortTypeProxy implements TicketapiPortType {

	private final String endpoint;

	public TicketapiPortTypeProxy(String endpoint) {
		this.endpoint = endpoint;
	}

	public String getToken(String pAppCode, String pVerifyInfo) throws RemoteException {
		return call("getToken", pAppCode, pVerifyInfo);
	}

	// The calls the library makes by name. Non-xml calls carry the app code first, then the
	// method's values, the token id and the verify info; xml calls carry only the filled XML.

	public String getCinema(String pAppCode, String pTokenID, String pVerifyInfo) throws RemoteException {
		return call("getCinema", pAppCode, pTokenID, pVerifyInfo);
	}

	public String getHall(String pAppCode, String pCinemaNo, String pTokenID, String pVerifyInfo) throws RemoteException {
		return call("getHall", pAppCode, pCinemaNo, pTokenID, pVerifyInfo);
	}

	public String getCinemaPlan(String pAppCode, String pCinemaNo, String pDate, String pTokenID, String pVerifyInfo)
			throws RemoteException {
		return call("getCinemaPlan", pAppCode, pCinemaNo, pDate, pTokenID, pVerifyInfo);
	}

	public String getHallSite(String pAppCode, String pCinemaNo, String pHallNo, String pTokenID, String pVerifyInfo)
			throws RemoteException {
		return call("getHallSite", pAppCode, pCinemaNo, pHallNo, pTokenID, pVerifyInfo);
	}

	public String getPlanSiteState(String pAppCode, String pCinemaNo, String pFeatureAppNo, String pTokenID,
			String pVerifyInfo) throws RemoteException {
		return call("getPlanSiteState", pAppCode, pCinemaNo, pFeatureAppNo, pTokenID, pVerifyInfo);
	}

	public String liveRealCheckSeatState(String pXmlString) throws RemoteException {
		return call("liveRealCheckSeatState", pXmlString);
	}

	public String unLockOrderCenCin(String pAppCode, String pCinemaNo, String pOrderNo, String pTokenID, String pVerifyInfo)
			throws RemoteException {
		return call("unLockOrderCenCin", pAppCode, pCinemaNo, pOrderNo, pTokenID, pVerifyInfo);
	}

	public String sellTicket(String pXmlString) throws RemoteException {
		return call("sellTicket", pXmlString);
	}

	public String getOrderStatus(String pAppCode, String pCinemaNo, String pOrderNo, String pTokenID, String pVerifyInfo)
			throws RemoteException {
		return call("getOrderStatus", pAppCode, pCinemaNo, pOrderNo, pTokenID, pVerifyInfo);
	}

	public String backTicket(String pAppCode, String pCinemaNo, String pOrderNo, String pSerialNum, String pTokenID,
			String pVerifyInfo) throws RemoteException {
		return call("backTicket", pAppCode, pCinemaNo, pOrderNo, pSerialNum, pTokenID, pVerifyInfo);
	}

	public String appPrintTicket(String pAppCode, String pExtra1, String pCinemaNo, String pOrderNo, String pTicketNo,
			String pExtra2, String pExtra3, String pExtra4, String pTokenID, String pVerifyInfo)
			throws RemoteException {
		return call("appPrintTicket", pAppCode, pExtra1, pCinemaNo, pOrderNo, pTicketNo, pExtra2, pExtra3,
				pExtra4, pTokenID, pVerifyInfo);
	}

	private String call(String method, String... args) throws RemoteException {
		return send(endpoint, method, args);
	}

	public static String send(String endpoint, String method, String... args) throws RemoteException {
		try {
			StringBuilder body = new StringBuilder("method=").append(URLEncoder.encode(method, "UTF-8"));
			for (String a : args) {
				body.append("&arg=").append(URLEncoder.encode(a, "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(endpoint).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.toString().getBytes("UTF-8"));
			}
			// Unlike a SOAP client, which reads an envelope and turns a fault into an exception,
			// this stub returns the raw body of any reply, including one with an error status;
			// only an I/O failure becomes a RemoteException.
			try (InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream()) {
				ByteArrayOutputStream buf = new ByteArrayOutputStream();
				byte[] b = new byte[4096];
				for (int n; in != null && (n = in.read(b)) > 0;) {
					buf.write(b, 0, n);
				}
				return buf.toString("UTF-8");
			} finally {
				conn.disconnect();
			}
		} catch (java.io.IOException e) {
			throw new RemoteException(method + " failed", e);
		}
	}
}
