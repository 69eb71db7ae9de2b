package com.garvenex.footballteam;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.apache.tomcat.util.scan.StandardJarScanner;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * L'aplicació web tal com la serveix jetty:run (src/main/webapp, context /FootballTeam) en un Jetty incrustat
 * en un port lliure de loopback, i un client que conserva la galeta de sessió.
 */
public class WebApp {

    private static String base;
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    public WebApp() throws Exception {
        if (base == null) {
            Server server = new Server();
            ServerConnector connector = new ServerConnector(server);
            connector.setHost("127.0.0.1");
            server.addConnector(connector);
            WebAppContext context = new WebAppContext("src/main/webapp", "/FootballTeam");
            context.setAttribute("org.eclipse.jetty.containerInitializers",
                    Arrays.asList(new ContainerInitializer(new JettyJasperInitializer(), null)));
            context.setAttribute("org.apache.tomcat.JarScanner", new StandardJarScanner());
            context.addBean(new ServletContainerInitializersStarter(context), true);
            server.setHandler(context);
            server.start();
            base = "http://127.0.0.1:" + connector.getLocalPort() + "/FootballTeam/";
        }
        get("FootballTeam?command=EquipsServlet&action=DadesInicials");
    }

    /** El text de la pàgina que mostra la ruta relativa al context: sense etiquetes, amb el destí de cada enllaç entre []. */
    public String get(String path) throws Exception {
        return text(HttpRequest.newBuilder(URI.create(base + path)).build());
    }

    /** El text de la pàgina que respon al formulari enviat al controlador frontal; params són parells nom, valor. */
    public String post(String... params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        return text(HttpRequest.newBuilder(URI.create(base + "FootballTeam"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build());
    }

    private String text(HttpRequest request) throws Exception {
        String html = client.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
        return html.replaceAll("<a href=\"([^\"]*)\">", " [$1] ").replaceAll("<[^>]*>", " ").replaceAll("&amp;", "&").replaceAll("\\s+", " ");
    }
}
