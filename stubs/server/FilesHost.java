// Stand-in for the app's data host (ApiUrls.BASE_URL; no library): serves settings.json, template.json,
// frames, stickers, templates and Photo-in-Photo packs as plain files from its folder.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;

/**
 * GET or HEAD of any file under the folder, by its path below the context prefix. In JSON files
 * "${base}" stands for this host's own address, so their links point back here.
 */
public class FilesHost implements HttpHandler {
    public final File root;
    public final String prefix;

    public FilesHost(File root, String prefix) {
        this.root = root;
        this.prefix = prefix;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            StandInServer.send(exchange, 405, "text/plain", StandInServer.bytes("method not allowed"));
            return;
        }
        String path = exchange.getRequestURI().getPath().substring(prefix.length());
        File file = new File(root, path);
        if (path.endsWith(".json") && !path.contains("..") && file.isFile()) {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + prefix;
            String json = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
            StandInServer.sendJson(exchange, 200, json.replace("${base}", base));
            return;
        }
        StandInServer.sendFile(exchange, root, path);
    }
}
