/*
 * Stand-in for the CMTS pay service's generated client proxy, which can't be had here. Calls go
 * over HTTP the same way as the ticket proxy's.
 */
package cn.cmts.pay.webservice;

import java.rmi.RemoteException;

/**
 * In this stub the operations are declared only here, not on PayapiPortType, so they are reachable
 * only on the proxy class; a generated port type interface declares every operation.
 */
public class PayapiPortTypeProxy implements PayapiPortType {

	private final String endpoint;

	public PayapiPortTypeProxy(String endpoint) {
		this.endpoint = endpoint;
	}

	// The calls the library makes by name: the app code first, then the method's values, and the
	// verify info last.

	public String loginCard(String pAppCode, String pPlaceNo, String pPartnerId, String pCardNo, String pMobilePhone,
			String pPassword, String pVerifyInfo) throws RemoteException {
		return call("loginCard", pAppCode, pPlaceNo, pPartnerId, pCardNo, pMobilePhone, pPassword, pVerifyInfo);
	}

	public String queryCard(String pAppCode, String pPlaceNo, String pPartnerId, String pCardNo, String pVerifyInfo)
			throws RemoteException {
		return call("queryCard", pAppCode, pPlaceNo, pPartnerId, pCardNo, pVerifyInfo);
	}

	public String cardRecharge(String pAppCode, String pPlaceNo, String pPartnerId, String pCardNo, String pMobilePhone,
			String pPassword, String pMoney, String pTraceMode, String pVerifyInfo) throws RemoteException {
		return call("cardRecharge", pAppCode, pPlaceNo, pPartnerId, pCardNo, pMobilePhone, pPassword, pMoney, pTraceMode,
				pVerifyInfo);
	}

	public String getCardType(String pAppCode, String pPlaceNo, String pVerifyInfo) throws RemoteException {
		return call("getCardType", pAppCode, pPlaceNo, pVerifyInfo);
	}

	public String getDiscount(String pAppCode, String pPlaceNo, String pFlagKey, String pCardNo, String pMobilePhone,
			String pFeatureNo, String pFeatureDate, String pFeatureTime, String pVerifyInfo) throws RemoteException {
		return call("getDiscount", pAppCode, pPlaceNo, pFlagKey, pCardNo, pMobilePhone, pFeatureNo, pFeatureDate,
				pFeatureTime, pVerifyInfo);
	}

	public String cardPay(String pAppCode, String pPlaceNo, String pOriginalNo, String pCardNo, String pMobilePhone,
			String pPassword, String pExtra1, String pOldPrice, String pHandleFee, String pExtra2, String pFeatureNo,
			String pExtra3, String pTicketNum, String pExtra4, String pVerifyInfo) throws RemoteException {
		return call("cardPay", pAppCode, pPlaceNo, pOriginalNo, pCardNo, pMobilePhone, pPassword, pExtra1, pOldPrice,
				pHandleFee, pExtra2, pFeatureNo, pExtra3, pTicketNum, pExtra4, pVerifyInfo);
	}

	private String call(String method, String... args) throws RemoteException {
		return cn.cmts.main.webservice.TicketapiPortTypeProxy.send(endpoint, method, args);
	}
}
