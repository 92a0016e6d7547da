package com.garnolor.holidays.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The replacement server's data (data/accommodations.json) and every answer computed from it:
 * search, facets, vacancies and prices, details, reviews, suggestions, favourite sets, bookings.
 */
final class Catalogue {

  static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
  private static final DateTimeFormatter CALENDAR_DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
  private static final int SEASON_DAYS = 365;

  static final class Data {
    String country;
    List<Map<String, Object>> inspiration = new ArrayList<>();
    List<Map<String, Object>> notifications = new ArrayList<>();
    List<Acc> accommodations = new ArrayList<>();
  }

  static final class Acc {
    String spid, hiid, shortname, nameregex, city, region, accommodationType, mf_features;
    String shortdescription, description, surroundingDescription, directions;
    double lat, lng;
    boolean commercial;
    Map<String, List<String>> features = new LinkedHashMap<>();
    List<List<Object>> pois = new ArrayList<>();
    List<int[]> booked = new ArrayList<>();
    Map<String, Double> ratings = new LinkedHashMap<>();
    TrustYou trustYou;
    List<Service> services = new ArrayList<>();
    List<List<Object>> reviews = new ArrayList<>();
  }

  static final class Service {
    String sid, name, sdescription, sfacilitiesEquipment, sclassification, catering;
    int sminimumpersons, smaximumpersons, mis = 1;
    double price, summerPrice;
  }

  static final class TrustYou {
    double score;
    int count;
    String description, summary;
    List<List<Object>> categories = new ArrayList<>(), goodToKnow = new ArrayList<>(), accTypes = new ArrayList<>();
  }

  /** A search, a detail or a price request: filters, stay, people, paging and sort keys. */
  static final class Query {
    final Map<String, List<String>> filters = new LinkedHashMap<>();
    LocalDate from, to;
    int adults = 2, start, max = 170;
    final List<Integer> children = new ArrayList<>();
    final List<String[]> sorts = new ArrayList<>();

    boolean dated() {
      return from != null && to != null;
    }

    int persons() {
      return adults + children.size();
    }

    /** {lat, lon, radius km} of the geolocation filter, or null. */
    double[] geo() {
      List<String> v = filters.get("geolocation");
      if (v == null || v.isEmpty()) {
        return null;
      }
      String[] p = v.get(0).split(";");
      return new double[] {Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2])};
    }
  }

  private final Data data;
  private final LocalDate day0 = LocalDate.now();
  private final Map<String, Set<LocalDate>> bookedNights = new HashMap<>();
  private final Map<String, Map<String, Object>> bookings = new HashMap<>();
  private final Map<String, List<Object>> favouriteSets = new HashMap<>();

  Catalogue(String json) {
    data = new Gson().fromJson(json, Data.class);
  }

  Acc find(String spid) {
    for (Acc a : data.accommodations) {
      if (a.spid.equals(spid)) {
        return a;
      }
    }
    return null;
  }

  static Service service(Acc a, String sid) {
    for (Service s : a.services) {
      if (s.sid.equals(sid)) {
        return s;
      }
    }
    return null;
  }

  static LocalDate date(String s) {
    return s == null || s.isEmpty() ? null : LocalDate.parse(s, s.contains(".") ? DMY : DateTimeFormatter.ISO_LOCAL_DATE);
  }

  static Map<String, Object> m(Object... kv) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) {
      map.put((String) kv[i], kv[i + 1]);
    }
    return map;
  }

  // ---- inspiration, notifications, suggestions

  Map<String, Object> inspiration(String base) {
    List<Object> big = new ArrayList<>(), small = new ArrayList<>();
    for (Map<String, Object> p : data.inspiration) {
      boolean isBig = Boolean.TRUE.equals(p.get("big"));
      (isBig ? big : small).add(m("title", p.get("title"), "subTitle", p.get("subTitle"),
          "url", base + "/images/" + p.get("picture") + (isBig ? "_xl.jpg" : "_l.jpg"), "searchKeyList", p.get("searchKeyList")));
    }
    return m("bigPictures", big, "smallPictures", small);
  }

  Map<String, Object> notifications(String platform) {
    List<Object> list = new ArrayList<>();
    for (Map<String, Object> n : data.notifications) {
      if (n.get("platform") == null || String.valueOf(n.get("platform")).equalsIgnoreCase(platform)) {
        list.add(n);
      }
    }
    return m("notificationList", list);
  }

  /** Places whose name (or a word of it) starts with the typed text, "-" = nothing typed: "City (Region)", "Region (Country)". */
  Map<String, Object> suggest(String typed) {
    String q = typed.trim().toLowerCase(Locale.GERMAN).replace('-', ' ');
    Map<String, String> places = new LinkedHashMap<>();
    for (Acc a : data.accommodations) {
      places.put(a.region, a.region + " (" + data.country + ")");
      places.put(a.city, a.city + " (" + a.region + ")");
    }
    List<String> hits = new ArrayList<>();
    for (Map.Entry<String, String> e : places.entrySet()) {
      String name = e.getKey().toLowerCase(Locale.GERMAN).replace('-', ' ');
      if (!q.isBlank() && (name.startsWith(q) || name.contains(" " + q))) {
        hits.add(e.getValue());
      }
    }
    hits.sort(Comparator.comparing((String s) -> !s.toLowerCase(Locale.GERMAN).replace('-', ' ').startsWith(q)).thenComparing(s -> s));
    List<Object> rsl = new ArrayList<>();
    for (String ln : hits.subList(0, Math.min(10, hits.size()))) {
      rsl.add(m("ln", ln, "isSearchNearBy", false, "isFreeText", false));
    }
    return m("rsl", rsl);
  }

  // ---- search

  /** Parses the path after /search/filter: /key/"value"..., /available/from/to/people/a/c.., /startresult/i/maxresult/n, /sort/key/dir. */
  static Query parseSearchPath(String raw) {
    List<String> segs = new ArrayList<>();
    StringBuilder cur = new StringBuilder();
    boolean quoted = false;
    for (char c : raw.replace("%22", "\"").toCharArray()) {
      if (c == '"') {
        quoted = !quoted;
      }
      if (c == '/' && !quoted) {
        if (cur.length() > 0) {
          segs.add(URLDecoder.decode(cur.toString(), StandardCharsets.UTF_8));
        }
        cur.setLength(0);
      } else {
        cur.append(c);
      }
    }
    if (cur.length() > 0) {
      segs.add(URLDecoder.decode(cur.toString(), StandardCharsets.UTF_8));
    }
    Query q = new Query();
    for (int i = 0; i < segs.size(); i++) {
      String key = segs.get(i);
      switch (key) {
        case "available":
          q.from = date(segs.get(++i));
          q.to = date(segs.get(++i));
          if (!"people".equals(segs.get(++i))) {
            throw new IllegalArgumentException("people expected after the dates");
          }
          q.adults = Integer.parseInt(segs.get(++i));
          while (i + 1 < segs.size() && segs.get(i + 1).matches("\\d+")) {
            q.children.add(Integer.parseInt(segs.get(++i)));
          }
          break;
        case "startresult":
          q.start = Integer.parseInt(segs.get(++i));
          break;
        case "maxresult":
          q.max = Integer.parseInt(segs.get(++i));
          break;
        case "sort":
          q.sorts.add(new String[] {segs.get(++i), segs.get(++i)});
          break;
        default:
          String v = segs.get(++i);
          if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
            v = v.substring(1, v.length() - 1);
          }
          q.filters.computeIfAbsent(key, k -> new ArrayList<>()).add(v);
      }
    }
    return q;
  }

  Map<String, Object> search(Query q, String base) {
    List<Acc> hits = new ArrayList<>();
    for (Acc a : data.accommodations) {
      if (matches(a, q)) {
        hits.add(a);
      }
    }
    Comparator<Acc> order = null;
    for (String[] sort : q.sorts) {
      Comparator<Acc> c = sortKey(sort[0], q);
      if (c != null) {
        c = "desc".equalsIgnoreCase(sort[1]) ? c.reversed() : c;
        if (sort[0].equals("bestPrice") || sort[0].equals("price")) {
          // Accommodations without a price (not free for the stay) go last either way.
          c = Comparator.comparing((Acc a) -> fromPrice(a, q) == null).thenComparing(c);
        }
        order = order == null ? c : order.thenComparing(c);
      }
    }
    if (order != null) {
      hits.sort(order);
    }
    double lat = 0, lng = 0;
    for (Acc a : hits) {
      lat += a.lat / hits.size();
      lng += a.lng / hits.size();
    }
    List<Object> page = new ArrayList<>();
    for (Acc a : hits.subList(Math.min(q.start, hits.size()), Math.min(q.start + q.max, hits.size()))) {
      page.add(summary(a, q));
    }
    String seo = base + "/images/seo-" + (hits.isEmpty() ? data.country : hits.get(0).region).toLowerCase(Locale.GERMAN);
    return m("accommodations", page, "facets", facets(hits), "numFound", hits.size(),
        "seoImg", seo + "_l.jpg", "seoImgWide", seo + "_xl.jpg", "meanLat", lat, "meanLng", lng);
  }

  private static String facetType(String group) {
    return "mf_" + group.toLowerCase(Locale.GERMAN);
  }

  private static boolean sameName(String a, String b) {
    return a.replace(" _ ", " / ").trim().equalsIgnoreCase(b.replace(" _ ", " / ").trim());
  }

  /** Every filter key must match (any of its values); an unknown key matches nothing; "-spid" leaves those out. */
  private boolean matches(Acc a, Query q) {
    double[] geo = q.geo();
    if (geo != null && km(geo[0], geo[1], a) > geo[2]) {
      return false;
    }
    for (Map.Entry<String, List<String>> f : q.filters.entrySet()) {
      String key = f.getKey();
      if (key.equals("-spid")) {
        if (f.getValue().contains(a.spid)) {
          return false;
        }
        continue;
      }
      boolean any = key.equals("geolocation");
      for (String v : f.getValue()) {
        if (key.equals("mf_locations")) {
          any |= sameName(v, a.city) || sameName(v, a.region) || sameName(v, data.country);
        } else if (key.equals("sf_searcher")) {
          any |= containsAllWords(a, v);
        } else if (key.equals("mf_accommodationtype")) {
          any |= sameName(v, a.accommodationType);
        } else {
          for (Map.Entry<String, List<String>> g : a.features.entrySet()) {
            for (String name : g.getValue()) {
              any |= facetType(g.getKey()).equals(key) && sameName(v, name);
            }
          }
        }
      }
      if (!any) {
        return false;
      }
    }
    return true;
  }

  private boolean containsAllWords(Acc a, String text) {
    String hay = String.join(" ", a.shortname, a.city, a.region, a.accommodationType, a.description,
        a.features.toString()).toLowerCase(Locale.GERMAN);
    for (String word : text.toLowerCase(Locale.GERMAN).split("\\s+")) {
      if (!hay.contains(word)) {
        return false;
      }
    }
    return true;
  }

  private Comparator<Acc> sortKey(String key, Query q) {
    switch (key) {
      case "bestPrice":
      case "price":
        return Comparator.comparing(a -> {
          Double p = fromPrice(a, q);
          return p == null ? 0 : p;
        });
      case "recommendations":
        return Comparator.comparingInt(a -> a.reviews.size());
      case "recommendationavg":
        return Comparator.comparingInt(this::ratingAvg);
      case "geo_distance":
        double[] geo = q.geo();
        return geo == null ? null : Comparator.comparingDouble(a -> km(geo[0], geo[1], a));
      default:
        return null;
    }
  }

  /** Cheapest offer for the stay of a dated query (null: none free), else the cheapest nightly price. */
  private Double fromPrice(Acc a, Query q) {
    Double best = null;
    for (Service s : a.services) {
      Double p = q.dated() ? stayPrice(a, s, q) : Double.valueOf(s.price);
      if (p != null && (best == null || p < best)) {
        best = p;
      }
    }
    return best;
  }

  private List<Object> facets(List<Acc> hits) {
    Map<String, String> display = new LinkedHashMap<>();
    Map<String, Map<String, Integer>> counts = new LinkedHashMap<>();
    for (Acc a : hits) {
      count(display, counts, "mf_locations", "Reiseziel", a.region);
      count(display, counts, "mf_accommodationtype", "Unterkunftsart", a.accommodationType);
      for (Map.Entry<String, List<String>> g : a.features.entrySet()) {
        for (String name : g.getValue()) {
          count(display, counts, facetType(g.getKey()), g.getKey(), name);
        }
      }
    }
    List<Object> out = new ArrayList<>();
    for (Map.Entry<String, Map<String, Integer>> e : counts.entrySet()) {
      List<Map.Entry<String, Integer>> values = new ArrayList<>(e.getValue().entrySet());
      values.sort(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
      List<Object> facetten = new ArrayList<>();
      for (Map.Entry<String, Integer> v : values) {
        facetten.add(m("facetName", v.getKey().replace(" / ", " _ "), "count", v.getValue()));
      }
      out.add(m("facetType", e.getKey(), "facetDisplayType", display.get(e.getKey()), "facetSingle", false, "facetten", facetten));
    }
    return out;
  }

  private static void count(Map<String, String> display, Map<String, Map<String, Integer>> counts, String type, String name, String value) {
    display.put(type, name);
    counts.computeIfAbsent(type, k -> new LinkedHashMap<>()).merge(value, 1, Integer::sum);
  }

  private static double km(double lat, double lon, Acc a) {
    double dLat = Math.toRadians(a.lat - lat), dLon = Math.toRadians(a.lng - lon);
    double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(a.lat)) * Math.pow(Math.sin(dLon / 2), 2);
    return 2 * 6371 * Math.asin(Math.sqrt(h));
  }

  /** Mean review score, x10 (85 = 8.5), 0 without reviews. */
  private int ratingAvg(Acc a) {
    double sum = 0;
    for (List<Object> r : a.reviews) {
      sum += ((Number) r.get(7)).doubleValue();
    }
    return a.reviews.isEmpty() ? 0 : (int) Math.round(sum / a.reviews.size());
  }

  private List<String> images(String prefix, int n) {
    List<String> refs = new ArrayList<>();
    for (int i = 1; i <= n; i++) {
      refs.add(prefix + "-" + i);
    }
    return refs;
  }

  /** The fields of models.Accommodation. */
  private Map<String, Object> summary(Acc a, Query q) {
    Double price = q.dated() ? fromPrice(a, q) : null;
    double[] geo = q.geo();
    return m("hiid", a.hiid, "spid", a.spid, "lat", a.lat, "lng", a.lng, "nameregex", a.nameregex, "shortname", a.shortname,
        "city", a.city, "accommodationType", a.accommodationType, "recommendationavg", ratingAvg(a),
        "recommendations", a.reviews.size(), "curr", "EUR", "bestPrice", price == null ? 0 : price,
        "vacancyResultFound", price != null, "geo_distance", geo == null ? null : String.valueOf(km(geo[0], geo[1], a) / 111.32),
        "mf_features", a.mf_features, "images", images("acc-" + a.spid, 4));
  }

  // ---- vacancies and prices

  private synchronized boolean free(Acc a, Service s, LocalDate night) {
    LocalDate today = LocalDate.now();
    if (night.isBefore(today) || !night.isBefore(today.plusDays(SEASON_DAYS))) {
      return false;
    }
    long offset = ChronoUnit.DAYS.between(day0, night);
    for (int[] b : a.booked) {
      if (offset >= b[0] && offset < b[1]) {
        return false;
      }
    }
    return !bookedNights.getOrDefault(s.sid, Set.of()).contains(night);
  }

  /** Sum of the nightly prices (summer prices June to August), or null when the offer can't be had. */
  Double stayPrice(Acc a, Service s, Query q) {
    long nights = ChronoUnit.DAYS.between(q.from, q.to);
    if (nights < Math.max(1, s.mis) || q.persons() < s.sminimumpersons || q.persons() > s.smaximumpersons) {
      return null;
    }
    double sum = 0;
    for (LocalDate d = q.from; d.isBefore(q.to); d = d.plusDays(1)) {
      if (!free(a, s, d)) {
        return null;
      }
      sum += d.getMonthValue() >= 6 && d.getMonthValue() <= 8 && s.summerPrice > 0 ? s.summerPrice : s.price;
    }
    return sum;
  }

  /** The get_prices answer: per accommodation the free offers for the stay and people. */
  List<Object> prices(List<String> spIds, Query q) {
    List<Object> out = new ArrayList<>();
    for (String id : spIds) {
      Acc a = find(id);
      if (a == null) {
        continue;
      }
      List<Object> vac = new ArrayList<>();
      double best = 0;
      for (Service s : a.services) {
        Double p = stayPrice(a, s, q);
        if (p != null) {
          vac.add(m("sId", s.sid, "price", p, "catering", s.catering));
          best = best == 0 ? p : Math.min(best, p);
        }
      }
      out.add(m("spId", a.spid, "bestPrice", best, "curr", "EUR", "avail", !vac.isEmpty(), "vacServices", vac));
    }
    return out;
  }

  /** Free nights of the coming season; arrival where the minimum stay from that day is free. */
  private List<Object> calendar(Acc a, Service s) {
    LocalDate today = LocalDate.now();
    boolean[] free = new boolean[SEASON_DAYS];
    for (int i = 0; i < SEASON_DAYS; i++) {
      free[i] = free(a, s, today.plusDays(i));
    }
    List<Object> days = new ArrayList<>();
    for (int i = 0; i < SEASON_DAYS; i++) {
      if (free[i]) {
        boolean arr = i + s.mis <= SEASON_DAYS;
        for (int j = i; arr && j < i + s.mis; j++) {
          arr = free[j];
        }
        days.add(m("day", today.plusDays(i).format(CALENDAR_DAY), "arr", arr, "dep", true, "mis", s.mis));
      }
    }
    return days;
  }

  // ---- detail and reviews

  Map<String, Object> detail(Acc a, Query q) {
    Map<String, Object> d = summary(a, q);
    List<Object> facets = new ArrayList<>();
    for (Map.Entry<String, List<String>> g : a.features.entrySet()) {
      List<Object> facetten = new ArrayList<>();
      for (String name : g.getValue()) {
        facetten.add(m("facetName", name));
      }
      facets.add(m("facetType", facetType(g.getKey()), "facetDisplayType", g.getKey(), "facetSingle", false, "facetten", facetten));
    }
    List<Object> services = new ArrayList<>();
    for (Service s : a.services) {
      Double p = q.dated() ? stayPrice(a, s, q) : null;
      services.add(m("sid", s.sid, "images", images("svc-" + s.sid, 2), "name", s.name, "sdescription", s.sdescription,
          "sminimumpersons", s.sminimumpersons, "smaximumpersons", s.smaximumpersons, "sclassification", s.sclassification,
          "sfacilitiesEquipment", s.sfacilitiesEquipment, "availabilityInfoFound", q.dated(), "vacancyPrice", p == null ? 0 : p,
          "available", p != null, "curr", "EUR", "catering", s.catering, "restVacancyDaysModelList", calendar(a, s),
          "displayVacCalendar", true));
    }
    List<Object> pois = new ArrayList<>();
    for (List<Object> p : a.pois) {
      pois.add(m("poiName", p.get(0), "poiDistance", p.get(1), "poiDistanceUnit", p.get(2)));
    }
    d.putAll(m("recommendation", a.reviews.size(), "roverallaverage", ratingAvg(a), "facets", facets,
        "description", a.description, "shortdescription", a.shortdescription, "surroundingDescription", a.surroundingDescription,
        "directions", a.directions, "services", services, "poiDistances", pois, "commercial", a.commercial,
        "mfFeaturesOverview", a.mf_features));
    return d;
  }

  private static Map<String, Object> trustYouEntry(List<Object> e) {
    List<Object> subs = new ArrayList<>();
    if (e.size() > 2) {
      for (Object sub : (List<?>) e.get(2)) {
        subs.add(trustYouEntry(new ArrayList<>((List<?>) sub)));
      }
    }
    return m("text", e.get(0), "sentiment", e.get(1), "subCategories", subs);
  }

  private static List<Object> trustYouList(List<List<Object>> entries) {
    List<Object> out = new ArrayList<>();
    for (List<Object> e : entries) {
      out.add(trustYouEntry(e));
    }
    return out;
  }

  Map<String, Object> recommendations(Acc a, int start, int max) {
    List<Object> page = new ArrayList<>();
    for (int i = Math.max(0, start); i < Math.min(a.reviews.size(), start + max); i++) {
      List<Object> r = a.reviews.get(i);
      String[] monthYear = String.valueOf(r.get(3)).split("/");
      page.add(m("recId", a.spid + "-" + (i + 1), "recUserName", r.get(0), "recUserAge", r.get(1), "recCity", r.get(2),
          "recMonth", monthYear[0], "recYear", monthYear[1], "recDate", monthYear[1] + "-" + monthYear[0] + "-01",
          "recGuesttype", r.get(4), "recComment", r.get(5), "recRecommendation", r.get(5), "recReasonwhy", r.get(6),
          "recScore", ((Number) r.get(7)).intValue()));
    }
    Map<String, Object> w = m("reclist", page, "recCount", (long) a.reviews.size(), "spName", a.shortname,
        "overall", ratingAvg(a) / 20.0, "scoreAverage", ratingAvg(a) / 10.0, "destName", a.region);
    w.putAll(a.ratings);
    TrustYou ty = a.trustYou;
    if (ty != null) {
      w.putAll(m("trustYouScore", ty.score, "trustYouScoreDescription", ty.description, "trustYouSummary", ty.summary,
          "trustYouReviewsCount", ty.count, "trustYouId", "ty-" + a.spid, "trustYouCategories", trustYouList(ty.categories),
          "trustGoodToKnow", trustYouList(ty.goodToKnow), "trustAccTypes", trustYouList(ty.accTypes)));
    }
    return w;
  }

  // ---- favourite sets

  /** Stores the posted favourites under an id made from exactly them; null if one is unknown. */
  synchronized Map<String, Object> favouriteSet(JsonArray posted, String base) throws Exception {
    List<Object> set = new ArrayList<>();
    for (JsonElement e : posted) {
      JsonObject f = e.getAsJsonObject();
      Acc a = f.has("spId") ? find(f.get("spId").getAsString()) : null;
      if (a == null) {
        return null;
      }
      JsonObject entry = f.deepCopy();
      entry.addProperty("shortname", a.shortname);
      set.add(entry);
    }
    byte[] hash = MessageDigest.getInstance("SHA-256").digest(posted.toString().getBytes(StandardCharsets.UTF_8));
    StringBuilder id = new StringBuilder();
    for (byte b : Arrays.copyOf(hash, 5)) {
      id.append(String.format("%02x", b));
    }
    favouriteSets.put(id.toString(), set);
    return m("favouriteSetId", id.toString(), "shortUrl", base + "/f/" + id);
  }

  synchronized Map<String, Object> favouriteSet(String id) {
    List<Object> set = favouriteSets.get(id);
    return set == null ? null : m("favouriteSetId", id, "favourites", set);
  }

  // ---- bookings

  /** Books the offer if the stay is still free; returns the booking (with its number and token) or null. */
  synchronized Map<String, Object> book(Acc a, Service s, Query q, Map<String, String> form) {
    Double price = stayPrice(a, s, q);
    if (price == null) {
      return null;
    }
    Set<LocalDate> nights = bookedNights.computeIfAbsent(s.sid, k -> new HashSet<>());
    for (LocalDate d = q.from; d.isBefore(q.to); d = d.plusDays(1)) {
      nights.add(d);
    }
    String number = "HB" + (100001 + bookings.size());
    Map<String, Object> person = new LinkedHashMap<>();
    for (String k : new String[] {"salutationCode", "firstName", "lastName", "email", "street", "zip", "city", "phone", "company", "countryCode"}) {
      person.put(k, form.get(k));
    }
    String payment = form.getOrDefault("selectedPayment", "");
    Map<String, Object> booking = m("selectedPayment", payment.matches("CREDIT_CARD|INVOICE|ACCOUNT_NUMBER") ? payment : "INVOICE",
        "customerPerson", person, "bookingNumber", number, "bookingToken", UUID.randomUUID().toString().replace("-", ""),
        "spId", a.spid, "sId", s.sid, "accommodation", a.shortname, "service", s.name, "fromDate", q.from.format(DMY),
        "toDate", q.to.format(DMY), "adults", q.adults, "childrenAges", q.children, "price", price, "curr", "EUR",
        "saleChannel", form.get("saleChannel"));
    bookings.put(number, booking);
    return booking;
  }

  synchronized Map<String, Object> booking(String number, String token) {
    Map<String, Object> b = bookings.get(number);
    return b != null && b.get("bookingToken").equals(token) ? b : null;
  }
}
