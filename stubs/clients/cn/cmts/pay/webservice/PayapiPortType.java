/*
 * Stand-in for the CMTS pay service's generated client interface, which can't be had here. The
 * library calls its methods only by reflection on the proxy.
 */
package cn.cmts.pay.webservice;

public interface PayapiPortType {
}
