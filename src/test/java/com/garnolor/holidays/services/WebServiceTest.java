/*
 * Calls the app's web service layer directly against the replacement server. A search URL is
 * fetched by Communicator and parsed by JsonParser. A vacancy request goes through the
 * VacancyService singleton and its cache, and a stopped server is used to check failure handling.
 * Environment's secure REST host is shared state, so the last test swaps it only for its own run
 * and restores it in a finally block.
 */
package com.garnolor.holidays.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.garnolor.holidays.AppTestBase;
import com.garnolor.holidays.models.Accommodation;
import com.garnolor.holidays.models.AccommodationList;
import com.garnolor.holidays.models.FavouriteList;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.VacancyAccommodationModel;
import com.garnolor.holidays.models.VacancyOrigin;
import com.garnolor.holidays.server.ReplacementServer;
import com.garnolor.holidays.services.vacancy.VacancyService;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.Environment;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.UrlUtil;

import org.junit.Test;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The app's web service layer (UrlUtil, Communicator, JsonParser, VacancyService) against the replacement server. */
public class WebServiceTest extends AppTestBase {

  @Test
  public void searchAnswersWithTheResultsThatMatchTheFilters() throws Exception {
    SearchParameters search = new SearchParameters("Ostsee", false);
    search.setVacancySearch(false);
    HashMap<String, List> filters = new HashMap<>();
    // The filter holds one accommodation type in a mutable list; the results are expected to be
    // the three houses of that type.
    filters.put("mf_accommodationtype", new ArrayList<>(Arrays.asList("Ferienhaus")));
    search.setFilters(filters);

    AccommodationList list = JsonParser.parseAccommodations(
        new Communicator().executeHttpGet(UrlUtil.createSearchURL(search)), new FavouriteList(new ArrayList<>()));
    List<String> spIds = new ArrayList<>();
    for (Accommodation accommodation : list.getAccommodations()) {
      spIds.add(accommodation.getSpid());
    }
    // The ids are checked in the order the parser returns them, and getNumFound must match their
    // count of three.
    assertEquals(Arrays.asList("1101", "1103", "1104"), spIds);
    assertEquals(3, list.getNumFound());
  }

  @Test
  public void vacancyServiceGetsThePriceOfADatedStay() {
    // Three nights outside the summer season: 3 x 80 EUR for the one offer of 1303.
    LocalDate from = LocalDate.now().plusMonths(2).withDayOfMonth(10);
    if (from.getMonthValue() >= 6 && from.getMonthValue() <= 8) {
      from = from.plusMonths(3);
    }
    DateTimeFormatter format = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    SearchParameters stay = new SearchParameters();
    stay.setFromDate(from.format(format));
    // The stay ends three days after it starts, which is three nights, matching the expected 3 x
    // 80.
    stay.setToDate(from.plusDays(3).format(format));
    List<String> spIds = Arrays.asList("1303");
    VacancyService service = VacancyService.getInstance();

    // The answer is not read right after this call; the cache is polled below until it holds one.
    service.fireVacancyRequest(stay, spIds, false, VacancyOrigin.DETAIL_PAGE);
    // The origin is not part of the cache key: the list finds the detail page's answer.
    waitFor("the price", () -> !service.getVacancyFromCache(stay.getFromDate(), stay.getToDate(), 2,
        stay.getChildren(), spIds, VacancyOrigin.LIST).isEmpty());
    // This overload takes the stay itself, while the wait above passed its dates, two adults and
    // its children one by one.
    VacancyAccommodationModel vacancy = service.getVacancyFromCache(stay, spIds, VacancyOrigin.LIST).get(0);
    // The best price is compared within 0.001, and 1303-1 is the id of the single offer.
    assertEquals(240, vacancy.getBestPrice(), 0.001);
    assertEquals("1303-1", vacancy.getVacServices().get(0).getsId());
  }

  @Test
  public void serverDownGivesNoAnswer() {
    // Port 0 lets the system choose a free port; stopping at once leaves a base URL on which
    // nothing answers.
    ReplacementServer down = ReplacementServer.start(0);
    down.stop();
    Environment environment = Environment.getInstance();
    String host = environment.getRestHostSecure();
    // Environment is a singleton, so the host is restored in finally to keep other tests on the
    // running server.
    environment.setRestHostSecure(down.baseUrl());
    try {
      // Callers catch the failure and go on with null, as the web checkout does with the data.
      assertThrows(IOException.class, () -> new Communicator().executeHttpGet(UrlUtil.createInspirationURL()));
      // executeHttpGetToObject does not throw here; it returns an object whose data is null.
      assertNull(new Communicator().executeHttpGetToObject(UrlUtil.createConfirmationDataURL("HB100001", "token")).getData());
    } finally {
      environment.setRestHostSecure(host);
    }
  }
}
