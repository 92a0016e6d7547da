/*
 * Replacement server: a stand-in for the app's REST host, cart (web checkout) host and image host,
 * which can't be had here. It answers the URLs that utils/UrlUtil and checkout/CheckoutUtil build,
 * computing every answer from the request and the data file stubs/server/data/accommodations.json,
 * and draws a plain placeholder picture for every image URL. It speaks plain HTTP/1.1 on a socket
 * (not com.sun.net.httpserver) because the app's search paths hold raw double quotes, which the
 * JDK's HttpURLConnection sends as they are and the JDK's HttpServer rejects.
 */
package com.garnolor.holidays.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DateTimeException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static com.garnolor.holidays.server.Catalogue.m;

public final class ReplacementServer {

  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  private static final Pattern IMAGE = Pattern.compile("(.+?)(_g|_l|_xl)?\\.(jpg|jpeg|png)");
  private static final String[] STAY_FIELDS = {"spId", "sId", "fromDate", "toDate", "adults", "childrenAges", "saleChannel"};
  private static final String[][] CUSTOMER_FIELDS = {{"firstName", "Vorname"}, {"lastName", "Nachname"}, {"email", "E-Mail"},
      {"street", "Straße"}, {"zip", "PLZ"}, {"city", "Ort"}, {"phone", "Telefon"}, {"countryCode", "Land"}};

  private record Reply(int status, String type, byte[] body, String location) {
  }

  private final Catalogue catalogue;
  private final ServerSocket socket;
  private final Thread acceptor;
  private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "replacement-server");
    t.setDaemon(true);
    return t;
  });
  private final Map<String, byte[]> images = new ConcurrentHashMap<>();
  private volatile int pageLimit = Integer.MAX_VALUE;

  private ReplacementServer(Catalogue catalogue, int port) throws IOException {
    this.catalogue = catalogue;
    socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    acceptor = new Thread(this::acceptLoop, "replacement-server-accept");
    acceptor.setDaemon(true);
    acceptor.start();
  }

  /** Starts on the loopback address; port 0 takes a free port. The data file is read from the project dir, else the class path. */
  public static ReplacementServer start(int port) {
    System.setProperty("java.awt.headless", "true");
    try {
      Path file = Paths.get(System.getProperty("user.dir"), "stubs", "server", "data", "accommodations.json");
      String json;
      if (Files.exists(file)) {
        json = Files.readString(file);
      } else {
        try (InputStream in = ReplacementServer.class.getResourceAsStream("/accommodations.json")) {
          if (in == null) {
            throw new FileNotFoundException(file.toString());
          }
          json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
      }
      return new ReplacementServer(new Catalogue(json), port);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public int port() {
    return socket.getLocalPort();
  }

  /** E.g. http://127.0.0.1:41234: the value for the REST host and the cart host; the image host is this + "/images/". */
  public String baseUrl() {
    String host = socket.getInetAddress().getHostAddress();
    return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + port();
  }

  /** The largest page a search answers, whatever maxresult asks (numFound stays the full count); 0 = no limit. */
  public void setPageLimit(int limit) {
    pageLimit = limit > 0 ? limit : Integer.MAX_VALUE;
  }

  public void stop() {
    try {
      socket.close();
    } catch (IOException ignored) {
      // already closed
    }
    workers.shutdownNow();
  }

  public static void main(String[] args) throws InterruptedException {
    ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println(server.baseUrl());
    server.acceptor.join();
  }

  // ---- HTTP

  private void acceptLoop() {
    while (!socket.isClosed()) {
      try {
        Socket s = socket.accept();
        workers.execute(() -> serve(s));
      } catch (IOException | RuntimeException e) {
        // closed by stop(), or a rejected task while stopping
      }
    }
  }

  private static String readLine(InputStream in) throws IOException {
    StringBuilder b = new StringBuilder();
    for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
      if (c != '\r') {
        b.append((char) c);
      }
    }
    return b.toString();
  }

  private void serve(Socket s) {
    try (s) {
      InputStream in = new BufferedInputStream(s.getInputStream());
      String[] line = readLine(in).split(" ");
      if (line.length < 2) {
        return;
      }
      Map<String, String> headers = new HashMap<>();
      for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
        int colon = h.indexOf(':');
        if (colon > 0) {
          headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
        }
      }
      byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
      Reply reply;
      try {
        reply = route(line[0], line[1], headers, body);
      } catch (IllegalArgumentException | IllegalStateException | IndexOutOfBoundsException | DateTimeException
          | JsonParseException | NullPointerException e) {
        reply = json(400, m("message", "Ungültige Anfrage: " + e));
      }
      String head = "HTTP/1.1 " + reply.status() + " " + reason(reply.status()) + "\r\nContent-Type: " + reply.type()
          + "\r\nContent-Length: " + reply.body().length + (reply.location() == null ? "" : "\r\nLocation: " + reply.location())
          + "\r\nConnection: close\r\n\r\n";
      OutputStream out = s.getOutputStream();
      out.write(head.getBytes(StandardCharsets.ISO_8859_1));
      if (!"HEAD".equals(line[0])) {
        out.write(reply.body());
      }
      out.flush();
    } catch (Exception e) {
      // the client went away, or a reply could not be made: the connection is closed
    }
  }

  private static String reason(int status) {
    switch (status) {
      case 200: return "OK";
      case 302: return "Found";
      case 400: return "Bad Request";
      case 404: return "Not Found";
      case 405: return "Method Not Allowed";
      case 409: return "Conflict";
      default: return "Error";
    }
  }

  private static Map<String, String> form(String encoded) {
    Map<String, String> map = new LinkedHashMap<>();
    for (String pair : encoded.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return map;
  }

  private static Reply json(int status, Object value) {
    return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8), null);
  }

  private static Reply found(Object value) {
    return value == null ? json(404, m("message", "Nicht gefunden")) : json(200, value);
  }

  private static Reply html(int status, String title, String body) {
    String page = "<!DOCTYPE html><html lang=\"de\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
        + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    return new Reply(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
  }

  private static String esc(Object value) {
    return value == null ? "" : String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  // ---- routes

  private Reply route(String method, String target, Map<String, String> headers, byte[] body) throws Exception {
    int qm = target.indexOf('?');
    String path = qm < 0 ? target : target.substring(0, qm);
    Map<String, String> query = form(qm < 0 ? "" : target.substring(qm + 1));
    String base = headers.containsKey("host") ? "http://" + headers.get("host") : baseUrl();
    if (path.startsWith("/images/")) {
      return image(path.substring("/images/".length()));
    }
    if (path.equals("/maps/api/staticmap")) {
      // Stands in for the static map service: a plain picture per map centre.
      return image("map-" + query.get("center") + ".png");
    }
    if (path.startsWith("/f/")) {
      return found(catalogue.favouriteSet(path.substring(3)));
    }
    if (path.equals("/checkout/confirm_page")) {
      Map<String, Object> b = catalogue.booking(query.get("bookingNb"), query.get("bookingToken"));
      return b == null ? html(404, "Buchung nicht gefunden", "") : html(200, "Vielen Dank für Ihre Buchung",
          "<p>Buchungsnummer: <b>" + esc(b.get("bookingNumber")) + "</b></p><p>" + esc(b.get("accommodation")) + "<br>"
              + esc(b.get("service")) + "<br>" + esc(b.get("fromDate")) + " – " + esc(b.get("toDate")) + "<br>Gesamtpreis: "
              + String.format(Locale.GERMANY, "%.2f", (Double) b.get("price")) + " EUR</p><p>Die Bestätigung geht an " + esc(((Map<?, ?>) b.get("customerPerson")).get("email")) + ".</p>");
    }
    if (path.equals("/checkout")) {
      return "POST".equals(method) ? checkout(target, form(new String(body, StandardCharsets.UTF_8)), base)
          : html(405, "Bitte über die App buchen", "");
    }
    String rest = path.startsWith("/2.0/") ? path.substring(4) : path;
    if (rest.startsWith("/search/filter")) {
      Catalogue.Query q = Catalogue.parseSearchPath(rest.substring("/search/filter".length()));
      q.max = Math.min(q.max, pageLimit);
      return json(200, catalogue.search(q, base));
    }
    if (rest.startsWith("/suggest/")) {
      return json(200, catalogue.suggest(URLDecoder.decode(rest.substring("/suggest/".length()), StandardCharsets.UTF_8)));
    }
    switch (rest) {
      case "/inspiration":
        return json(200, catalogue.inspiration(base));
      case "/notifications":
        return json(200, catalogue.notifications(query.get("platform")));
      case "/accommodation_detail": {
        Catalogue.Acc a = catalogue.find(query.get("spId"));
        return a == null ? found(null) : json(200, catalogue.detail(a, stay(query.get("from"), query.get("to"), query.get("adults"), query.get("childrenAges"))));
      }
      case "/get_prices": {
        Catalogue.Query q = stay(query.get("from"), query.get("to"), query.get("adults"), query.get("childrenAges"));
        if (!q.dated()) {
          throw new IllegalArgumentException("from und to fehlen");
        }
        return json(200, catalogue.prices(Arrays.asList(query.getOrDefault("spIds", "").split(",")), q));
      }
      case "/recommendation": {
        Catalogue.Acc a = catalogue.find(query.get("spId"));
        return a == null ? found(null) : json(200, catalogue.recommendations(a,
            Integer.parseInt(query.getOrDefault("startIndex", "0")), Integer.parseInt(query.getOrDefault("maxResults", "30"))));
      }
      case "/generate_favourite_id": {
        if (!"POST".equals(method)) {
          return json(405, m("message", "POST erwartet"));
        }
        Map<String, Object> key = catalogue.favouriteSet(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonArray(), base);
        return key == null ? json(400, m("message", "Unbekannte Unterkunft")) : json(200, key);
      }
      case "/booking/checkout/get_confirmation_data":
        return found(catalogue.booking(query.get("bookingNumber"), query.get("bookingToken")));
      default:
        return json(404, m("message", "Unbekannte Adresse: " + path));
    }
  }

  private static Catalogue.Query stay(String from, String to, String adults, String childrenAges) {
    Catalogue.Query q = new Catalogue.Query();
    q.from = Catalogue.date(from);
    q.to = Catalogue.date(to);
    if (adults != null) {
      q.adults = Integer.parseInt(adults);
    }
    if (childrenAges != null && !childrenAges.isEmpty()) {
      for (String age : childrenAges.split(",")) {
        q.children.add(Integer.parseInt(age.trim()));
      }
    }
    return q;
  }

  /**
   * The web checkout. The app posts the stay and the offer: the page shows them with a form for
   * the customer, which posts back here with the customer's data; then the offer is booked (if
   * the nights are still free) and the page redirects to confirm_page?bookingNb=..&bookingToken=..
   */
  private Reply checkout(String target, Map<String, String> form, String base) {
    Catalogue.Acc a = catalogue.find(form.get("spId"));
    Catalogue.Service s = a == null ? null : Catalogue.service(a, form.get("sId"));
    if (s == null) {
      return html(404, "Angebot nicht gefunden", "<p>Das gewählte Angebot gibt es nicht.</p>");
    }
    Catalogue.Query q = stay(form.get("fromDate"), form.get("toDate"), form.get("adults"), form.get("childrenAges"));
    Double price = q.dated() ? catalogue.stayPrice(a, s, q) : null;
    boolean customer = !form.getOrDefault("firstName", "").isBlank() && !form.getOrDefault("lastName", "").isBlank()
        && !form.getOrDefault("email", "").isBlank();
    Map<String, Object> booking = price != null && customer ? catalogue.book(a, s, q, form) : null;
    if (price == null || customer && booking == null) {
      return html(409, "Nicht verfügbar", "<p>" + esc(a.shortname) + ", " + esc(s.name) + ": vom " + esc(form.get("fromDate"))
          + " bis " + esc(form.get("toDate")) + " für " + q.persons() + " Personen leider nicht buchbar.</p>");
    }
    if (booking != null) {
      return new Reply(302, "text/plain; charset=utf-8", new byte[0],
          base + "/checkout/confirm_page?bookingNb=" + booking.get("bookingNumber") + "&bookingToken=" + booking.get("bookingToken"));
    }
    StringBuilder b = new StringBuilder("<p><b>" + esc(a.shortname) + "</b>, " + esc(a.city) + "<br>" + esc(s.name) + " (" + esc(s.catering)
        + ")<br>" + esc(form.get("fromDate")) + " – " + esc(form.get("toDate")) + ", " + q.persons() + " Personen<br>Gesamtpreis: <b>"
        + String.format(Locale.GERMANY, "%.2f", price) + " EUR</b></p><form method=\"post\" action=\"" + esc(target) + "\">");
    for (String k : STAY_FIELDS) {
      if (form.containsKey(k)) {
        b.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(esc(form.get(k))).append("\">");
      }
    }
    b.append("<p><label>Anrede <select name=\"salutationCode\"><option value=\"MRS\">Frau</option><option value=\"MR\">Herr</option></select></label></p>");
    for (String[] f : CUSTOMER_FIELDS) {
      b.append("<p><label>").append(f[1]).append(" <input name=\"").append(f[0]).append("\" value=\"")
          .append(esc(form.getOrDefault(f[0], f[0].equals("countryCode") ? "DE" : ""))).append("\"></label></p>");
    }
    b.append("<p><label>Zahlungsart <select name=\"selectedPayment\"><option value=\"INVOICE\">Rechnung</option>"
        + "<option value=\"CREDIT_CARD\">Kreditkarte</option></select></label></p><p><button type=\"submit\">Jetzt buchen</button></p></form>");
    return html(200, "Ihre Buchung", b.toString());
  }

  /** A plain picture in one colour per picture id: _g 320x213, _l 640x426, _xl 1280x853. */
  private Reply image(String name) {
    Matcher mt = IMAGE.matcher(name);
    if (!mt.matches()) {
      return json(404, m("message", "Kein Bild: " + name));
    }
    boolean png = mt.group(3).equals("png");
    byte[] bytes = images.computeIfAbsent(name, k -> {
      int w = "_g".equals(mt.group(2)) ? 320 : "_xl".equals(mt.group(2)) ? 1280 : 640;
      BufferedImage img = new BufferedImage(w, w * 2 / 3, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = img.createGraphics();
      double hue = mt.group(1).hashCode() * 0.6180339887;
      g.setColor(Color.getHSBColor((float) (hue - Math.floor(hue)), 0.5f, 0.8f));
      g.fillRect(0, 0, img.getWidth(), img.getHeight());
      g.dispose();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try {
        ImageIO.write(img, png ? "png" : "jpg", out);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      return out.toByteArray();
    });
    return new Reply(200, png ? "image/png" : "image/jpeg", bytes, null);
  }
}
