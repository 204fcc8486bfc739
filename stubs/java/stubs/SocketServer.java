package stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the bus company's line-based socket server, which can't be had here: greets each
 * client with "HELLO", answers every line it receives with "ACK <line>", one client thread each.
 * Run: java stubs.SocketServer PORT.
 */
public final class SocketServer {

    public static ServerSocket start(int port) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    new Thread(() -> serve(client), "socket-stub-client").start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "socket-stub");
        acceptor.setDaemon(true);
        acceptor.start();
        return server;
    }

    private static void serve(Socket client) {
        try (client;
             BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(client.getOutputStream(), true, StandardCharsets.UTF_8)) {
            out.print("HELLO\r\n");
            out.flush();
            for (String line; (line = in.readLine()) != null; ) {
                out.print("ACK " + line + "\r\n");
                out.flush();
            }
        } catch (IOException gone) {
            // the client went away
        }
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        ServerSocket server = start(Integer.parseInt(args[0]));
        System.out.println("Socket stub on 127.0.0.1:" + server.getLocalPort());
        Thread.currentThread().join();
    }
}
