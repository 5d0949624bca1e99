package rates;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the daily reference-rates service, which can't be reached from here: serves the
 * rates XML file it is given, over HTTP on 127.0.0.1, at every path. The file is read again for
 * each request (an unreadable file answers 500), so no rates are built in.
 *
 * <p>Run: {@code java stubs/rates/RatesServer.java PORT FILE} (PORT 0 takes a free port); it
 * prints the address to set as the app's rates address (BaseConfig.ratesUrl).
 */
public final class RatesServer {
  private RatesServer() {}

  /** Starts serving file on 127.0.0.1:port; stop it with stop(0). */
  public static HttpServer start(int port, Path file) throws IOException {
    HttpServer server =
        HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", exchange -> {
      int status = 200;
      byte[] body;
      try {
        body = Files.readAllBytes(file);
      } catch (IOException e) {
        status = 500;
        body = e.toString().getBytes(StandardCharsets.UTF_8);
      }
      exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
      exchange.sendResponseHeaders(status, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    if (args.length != 2) {
      System.err.println("usage: java stubs/rates/RatesServer.java PORT RATES_XML_FILE");
      System.exit(2);
    }
    HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
    System.out.println("serving " + args[1] + " at http://127.0.0.1:"
        + server.getAddress().getPort() + "/");
  }
}
