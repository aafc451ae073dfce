/*
 * Stand-in for the remote ticketing services: the base of one channel's protocol. It reads the
 * request (query string and form body, or the raw body), hands it to the channel and writes the
 * channel's answer.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

public abstract class Channel implements HttpHandler {

	/** One request: the path after the channel's prefix, the parameters in order, the raw body. */
	public static class Call {
		public String path, method, body;
		public Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();

		public String get(String name) {
			List<String> v = params.get(name);
			return v == null || v.isEmpty() ? null : v.get(0);
		}

		public List<String> all(String name) {
			List<String> v = params.get(name);
			return v == null ? new ArrayList<String>() : v;
		}
	}

	protected final BoxOffice office;
	private final String prefix;

	protected Channel(BoxOffice office, String prefix) {
		this.office = office;
		this.prefix = prefix;
	}

	/** The answer's text for the call. */
	protected abstract String answer(Call call) throws Exception;

	protected String contentType() {
		return "application/json; charset=UTF-8";
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		byte[] out;
		int status = 200;
		try {
			Call call = new Call();
			call.method = ex.getRequestMethod();
			call.path = ex.getRequestURI().getPath().substring(prefix.length());
			call.body = read(ex.getRequestBody());
			parse(ex.getRequestURI().getRawQuery(), call.params);
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
				parse(call.body, call.params);
			}
			out = answer(call).getBytes("UTF-8");
		} catch (Exception e) {
			status = 500;
			out = String.valueOf(e).getBytes("UTF-8");
		}
		ex.getResponseHeaders().set("Content-Type", contentType());
		ex.sendResponseHeaders(status, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) > 0;) {
			buf.write(b, 0, n);
		}
		return buf.toString("UTF-8");
	}

	private static void parse(String text, Map<String, List<String>> into) throws IOException {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
			List<String> list = into.get(k);
			if (list == null) {
				into.put(k, list = new ArrayList<String>());
			}
			list.add(v);
		}
	}
}
