/*
 * Stand-in for the remote ticketing services that the library's channels talk to, which can't be
 * had here. One program plays all of them on 127.0.0.1, each channel under its own path prefix,
 * from one in-memory box office loaded from a JSON world file.
 *
 * Run: StandIn <port> <world file>
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

public class StandIn {

	public final BoxOffice office;
	private final HttpServer server;

	public StandIn(int port, BoxOffice office) throws IOException {
		this.office = office;
		this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/dx", new DxChannel(office, "/dx"));
		server.createContext("/m1905", new M1905Channel(office, "/m1905"));
		server.createContext("/cmts", new CmtsChannel(office, "/cmts"));
		server.createContext("/oristar40", new Oristar40Channel(office, "/oristar40"));
		server.createContext("/yueke", new YuekeChannel(office, "/yueke"));
	}

	/** Starts the stand-in on the port (0 for any free one) with the world file. */
	public static StandIn start(int port, File world) throws IOException {
		StandIn s = new StandIn(port, BoxOffice.load(world));
		s.server.start();
		return s;
	}

	/** The base URL of a channel's prefix, such as url("/dx"). */
	public String url(String prefix) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + prefix;
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		StandIn s = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("stand-in listening on " + s.url(""));
	}
}
