/*
 * Local replacement of the servers the app talks to, which can't be reached here: the app's REST backend (under /),
 * the health-record library's server (under /mychart/) and the video-visit server (under /vv/). One HTTP server on
 * 127.0.0.1; each part keeps its own state, seeded from its data file in stubs/server/data.
 */
package localserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public final class LocalServer {
  private final HttpServer server;
  private final File dataDir;

  private LocalServer(HttpServer server, File dataDir) {
    this.server = server;
    this.dataDir = dataDir;
  }

  /** Starts on 127.0.0.1:port (0 picks a free port), with the data files of dataDir. */
  public static LocalServer start(int port, File dataDir) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    serve(server, dataDir);
    server.setExecutor(Executors.newCachedThreadPool());
    server.start();
    return new LocalServer(server, dataDir);
  }

  private static void serve(HttpServer server, File dataDir) throws IOException {
    HealthRecordHandler records = new HealthRecordHandler(new File(dataDir, "healthrecord.json"));
    server.createContext("/", new BackendHandler(new File(dataDir, "backend.json"), records));
    server.createContext("/mychart/", records);
    server.createContext("/vv/", new VideoVisitHandler(new File(dataDir, "videovisit.json")));
  }

  /** Forgets every change: each part starts again from its data file, on the same address. */
  public void reset() throws IOException {
    for (String path : new String[] {"/", "/mychart/", "/vv/"}) {
      server.removeContext(path);
    }
    serve(server, dataDir);
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
    System.out.println("Local servers on " + start(port, dataDir).baseUrl());
  }
}
