/*
 * The JAX-RPC service object a client uses to obtain a TspSoapService stub, for the default port
 * or for a given URL.
 */
package com.evtevik.tsp.ws.soap;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface TspSoapServiceImplService extends Service {
    public java.lang.String getTspSoapServiceImplPortAddress();

    public com.evtevik.tsp.ws.soap.TspSoapService getTspSoapServiceImplPort()
        throws ServiceException;

    public com.evtevik.tsp.ws.soap.TspSoapService getTspSoapServiceImplPort(
        java.net.URL portAddress) throws ServiceException;
}
