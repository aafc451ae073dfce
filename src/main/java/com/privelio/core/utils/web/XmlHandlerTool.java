/*
 * Parses XML with dom4j. Request strings are parsed with external entities and DTD loading turned
 * off. Config files are read relative to a WEB-INF/config directory worked out from the class
 * location. Lookup helpers return null on parse failure, while removeNode throws.
 */
package com.privelio.core.utils.web;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * @Description 描述:XML处理工具类
 */
public class XmlHandlerTool {

	/**
	 * 根据字符串生成document
	 *
	 * @param xmlText
	 * @return
	 * @throws DocumentException
	 */
	public static Document generateDocumentByString(String xmlText) throws DocumentException {

		SAXReader reader = new SAXReader();

		// 禁止加载外部实体和外部DTD
		try {
			// These features stop the reader from resolving external entities or loading an
			// external DTD; a rejected feature surfaces as DocumentException.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			throw new DocumentException(e);
		}

		return reader.read(new InputSource(new StringReader(xmlText)));
	}

	/**
	 * 读取配置文件路径
	 *
	 * @return
	 */
	public static String getConfigFilePath() {

		String path = XmlHandlerTool.class.getProtectionDomain().getCodeSource().getLocation().getPath();

		// 判断是否在 WEB-INF 目录中
		if (path.indexOf("WEB-INF/") != -1) {

			// A path such as /app/WEB-INF/classes/ becomes /app/WEB-INF/config/; a path outside
			// WEB-INF is returned unchanged.
			path = path.substring(0, path.indexOf("WEB-INF/"));
			path = path + "WEB-INF/config/";

		}

		return path;
	}

	/**
	 * 解析指定节点下的配置文件信息
	 *
	 * @param parentName
	 * @param document
	 * @return
	 */
	public static List<String> xmlParse(String parentName, Document document) {

		Element element = document.getRootElement();

		List<String> rv = new ArrayList<String>();

		List<Element> elements = element.elements();

		for (Element e : elements) {

			// Only direct children of the root are checked, by exact case-sensitive name; no match
			// yields an empty list.
			if (parentName.equals(e.getName())) {

				rv.add(e.getText());
			}

		}

		return rv;
	}

	/**
	 * 参数配置文件的参数值
	 * 
	 * @param filename
	 * @param name
	 * @return
	 */
	public static List<String> configXmlParse(String filename, String name) {

		String xmlPath = getConfigFilePath() + filename;

		if (xmlPath.indexOf("/") == 0) {

			xmlPath = xmlPath.substring(1);
		}

		SAXReader saxr = new SAXReader();

		Document document = null;

		try {

			document = saxr.read(new File(getConfigFilePath() + filename));

			return XmlHandlerTool.xmlParse(name, document);

		} catch (DocumentException e) {

			// Null here means the file could not be read or parsed, unlike the empty list for a
			// file with no match.
			return null;
		}
	}

	/**
	 * 参数配置文件的参数值
	 * 
	 * @param filename
	 * @return
	 */
	public static List<Element> configXmlParse(String filename) {

		String xmlPath = getConfigFilePath() + filename;

		if (xmlPath.indexOf("/") == 0) {

			xmlPath = xmlPath.substring(1);
		}

		SAXReader saxr = new SAXReader();

		Document document = null;

		try {

			document = saxr.read(new File(getConfigFilePath() + filename));

			Element element = document.getRootElement();

			return element.elements();

		} catch (DocumentException e) {

			return null;
		}

	}
	/**
	 * 参数配置文件的参数值
	 * 
	 * @param filename
	 * @return
	 */
	public static List<Element> configXmlParseTemp(String filename) {
		
		SAXReader saxr = new SAXReader();
		
		Document document = null;
		
		try {
			
			// The filename is used as given, without the config directory prefix.
			document = saxr.read(new File(filename));
			
			Element element = document.getRootElement();
			
			return element.elements();
			
		} catch (DocumentException e) {
			
			return null;
		}
		
	}
	/**
	 * 获取报文头
	 * 
	 * @param requestXML
	 * @return
	 */
	public static Element getRequestHead(String requestXML) {

		try {

			Element root;

			root = generateDocumentByString(requestXML).getRootElement();

			List<Element> elements = root.elements();

			Element element;

			Iterator<Element> iterator = elements.iterator();

			while (iterator.hasNext()) {

				element = iterator.next();

				// Upper-casing makes head, Head and HEAD all match; the first such child wins, and
				// both a parse failure and no match return null.
				if (element.getName().toUpperCase().equals(("HEAD"))) {

					return element;
				}
			}

		} catch (Exception e) {
			return null;
		}// 解析XML报文

		return null;
	}

	/**
	 * 获取报文体
	 * 
	 * @param requestXML
	 * @return
	 */
	public static Element getRequestBody(String requestXML) {

		try {

			Element root;

			root = generateDocumentByString(requestXML).getRootElement();

			List<Element> elements = root.elements();

			Element element;

			// 遍历所有节点
			Iterator<Element> iterator = elements.iterator();

			while (iterator.hasNext()) {

				// 取一个节点出来
				element = iterator.next();

				// 是否为报文体
				if (element.getName().toUpperCase().equals(("BODY"))) {

					return element;
				}
			}

		} catch (Exception e) {
			return null;
		}// 解析XML报文

		return null;
	}

	/**
	 * 删除指定的子节点
	 * 
	 * @param requestXML
	 * @param parentName
	 * @param nodeName
	 */
	@SuppressWarnings("unchecked")
	public static String removeNode(String requestXML, String parentName, String nodeName) throws Exception {

		Document requestDocument = null;

		try {

			requestDocument = generateDocumentByString(requestXML);

		} catch (DocumentException e) {

			throw new Exception("format xml file failure:" + requestXML);
		}

		try {

			Element element = requestDocument.getRootElement();

			List<Element> parentElements = element.elements(parentName);

			// Only the first parentName child is pruned; if there is none, next() throws
			// NoSuchElementException, which is printed, and the XML is returned unchanged.
			element = parentElements.iterator().next();

			Iterator<Element> iterator = element.elementIterator();

			while (iterator.hasNext()) {

				Element e = iterator.next();

				// Names are upper-cased before comparing, so nodeName must be upper case: ITEM
				// removes item children, while item removes nothing.
				if (e.getName().toUpperCase().equals(nodeName)) {

					element.remove(e);// 清除不需要的节点
				}
			}

		} catch (Exception e) {

			e.printStackTrace();

		}

		return requestDocument.asXML();// 获取新的xml
	}

}
