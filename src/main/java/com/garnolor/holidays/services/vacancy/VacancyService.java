/*
 * A process-wide singleton asks the price service for accommodations by id on a thread pool. Each
 * answer is kept in a map under a key made of dates, adults, child ages and accommodation id.
 * fireVacancyRequest marks keys as pending, drops ids whose key is already pending and sends one
 * request for the rest; the worker stores every parsed answer and frees its pending keys whatever
 * the outcome. getVacancyFromCache only reads the map, so callers fire first and read later.
 */
package com.garnolor.holidays.services.vacancy;

import android.util.Log;

import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.VacancyAccommodationModel;
import com.garnolor.holidays.models.VacancyOrigin;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.UrlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches prices and availability (get_prices) in the background and keeps each answer per stay
 * (dates and people) and accommodation. Readers poll the cache: an entry shows up once its answer
 * is in. The origin goes into the request only, not into the cache key.
 */
public class VacancyService {

    private static final String TAG = "VacancyService";
    private static final VacancyService INSTANCE = new VacancyService();

    /**
     * Entries are never removed, and a fire checks only pending, not this map, so a cached id is
     * asked again and its new answer replaces the old one.
     */
    private final Map<String, VacancyAccommodationModel> cache = new ConcurrentHashMap<>();
    /** Keys whose request is running, so that a repeated fire does not ask again. */
    private final Set<String> pending = ConcurrentHashMap.newKeySet();
    /**
     * Each fire that still has ids left becomes one task; idle threads are reused.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static VacancyService getInstance() {
        return INSTANCE;
    }

    public void fireVacancyRequest(SearchParameters searchParameters, List<String> spIds, boolean onlyCache, VacancyOrigin origin) {
        fireVacancyRequest(searchParameters.getFromDate(), searchParameters.getToDate(), searchParameters.getAdults(),
                searchParameters.getChildren(), spIds, onlyCache, origin);
    }

    public void fireVacancyRequest(final String from, final String to, final int adults, final List<Integer> children,
                                   List<String> spIds, final boolean onlyCache, final VacancyOrigin origin) {
        final List<String> toAsk = new ArrayList<>();
        for (String spId : spIds) {
            // add returns false for a key already pending, so overlapping fires split the ids.
            // Example: fire A asks for a and b; while it runs, fire B with b and c sends only c.
            if (pending.add(key(from, to, adults, children, spId))) {
                toAsk.add(spId);
            }
        }
        if (toAsk.isEmpty()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String json = new Communicator().executeHttpGet(
                            UrlUtil.createVacancyRequestURL(from, to, adults, children, toAsk, onlyCache, origin));
                    for (VacancyAccommodationModel model : JsonParser.parseVacancyResult(json)) {
                        // Keyed by the id in the answer, not the asked list; an id the server
                        // leaves out gets no entry, and readers keep missing it.
                        cache.put(key(from, to, adults, children, model.getSpId()), model);
                    }
                } catch (Exception e) {
                    // A network or parsing failure is only logged and caches nothing, so a later
                    // fire tries again.
                    Log.e(TAG, "vacancy request failed", e);
                } finally {
                    // Runs after success and failure alike, so a failed id is not left blocked for
                    // later fires.
                    for (String spId : toAsk) {
                        pending.remove(key(from, to, adults, children, spId));
                    }
                }
            }
        });
    }

    public List<VacancyAccommodationModel> getVacancyFromCache(SearchParameters searchParameters, List<String> spIds, VacancyOrigin origin) {
        return getVacancyFromCache(searchParameters.getFromDate(), searchParameters.getToDate(), searchParameters.getAdults(),
                searchParameters.getChildren(), spIds, origin);
    }

    /**
     * Returns the cached answers for those accommodations that have one; empty while none is in.
     */
    public List<VacancyAccommodationModel> getVacancyFromCache(String from, String to, int adults, List<Integer> children,
                                                               List<String> spIds, VacancyOrigin origin) {
        List<VacancyAccommodationModel> result = new ArrayList<>();
        for (String spId : spIds) {
            VacancyAccommodationModel model = cache.get(key(from, to, adults, children, spId));
            if (model != null) {
                result.add(model);
            }
        }
        return result;
    }

    private static String key(String from, String to, int adults, List<Integer> children, String spId) {
        // Null and empty child lists give the same key, and ages keep their order, so [3, 7] and
        // [7, 3] are different stays. Example: from "A", to "B", 2 adults, no children, id "x"
        // gives "A|B|2||x".
        String ages = children == null || children.isEmpty() ? "" : children.toString();
        return from + "|" + to + "|" + adults + "|" + ages + "|" + spId;
    }
}
