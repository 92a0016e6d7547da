/*
 * Builds display strings for the app's screens from model values and resource strings: prices,
 * person counts, titles, ratings, distances and share text. Several helpers clean server text by
 * decoding a few HTML entities or turning ###br### markers into <br/> tags. Two of them produce
 * HTML meant for Html.fromHtml or a WebView. Every method is static and keeps no state, and those
 * taking a Context read only its resources.
 */
package com.garnolor.holidays.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.ServiceDetail;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class TextUtil {

	 public static String getHTMLFormattedString(String inputString) {
        if (inputString != null) {
			// Only these two entities are decoded; &quot; comes first so a literal "&amp;quot;"
			// ends up as "&quot;".
			inputString = inputString.replaceAll("&quot;", "\"");
			inputString = inputString.replaceAll("&amp;", "&");
        }
		return inputString;
	}

	/**
	 * A zero price with a non-null separator returns the separator alone; with a null separator,
	 * zero is formatted like any other price. The formatter follows the device's default locale,
	 * so in a German locale an unrounded 1234.5 gives "1.234,50". Then " EUR" is appended if that
	 * code is passed, and the from_price text and a space are put in front.
	 */
	public static String getFormattedPriceString(Context context, double price, String currencyCode, boolean fromPrice, String separator, boolean rounded){
		
		if(price==0 && separator != null){
			return separator;
		}
		NumberFormat currencyFormater = NumberFormat.getInstance();

        //round price if necessary, else set fraction digits to two
		if(rounded){
            currencyFormater.setMinimumFractionDigits(0);
            currencyFormater.setMaximumFractionDigits(0);
			// Math.round rounds halves up before formatting, so 2.5 shows as 3; the zero-digit
			// formatter's default half-even rounding would show 2.
			price = Math.round(price);
		} else {
            currencyFormater.setMinimumFractionDigits(2);
            currencyFormater.setMaximumFractionDigits(2);
        }
		
		String priceString = currencyFormater.format(price);
		
		if(currencyCode!=null && !currencyCode.isEmpty()){
			priceString += " " + currencyCode;
		}
		
		if(fromPrice)
			priceString = context.getString(R.string.from_price) + " " + priceString;
		
		return priceString;
		
	}

	public static String getFormattedPeopleCapacityString(Context context, ServiceDetail serviceDetail){
		String string;
		// Different minimum and maximum give a range such as "2 - 4 persons"; equal values give "1
		// person" or, for any other count, for example "3 persons".
		if(serviceDetail.getSminimumpersons() != serviceDetail.getSmaximumpersons()){
			string = serviceDetail.getSminimumpersons()+" - "+serviceDetail.getSmaximumpersons()+" "+context.getString(R.string.persons);
		} else {
			string = String.valueOf(serviceDetail.getSminimumpersons());
			if(serviceDetail.getSminimumpersons()==1){
				string += " "+context.getString(R.string.person);
			} else {
				string += " "+context.getString(R.string.persons);
			}
		}
		return string;
	}

    public static String getFormattedDescriptionString(String descriptionString) {
        if(descriptionString != null) {
            descriptionString = descriptionString.replace("###br###", "<br/>");
        }

        return descriptionString;
         }

	public static Spanned getFormattedTrustYouCategoryText(String categoryText, Context context){
		
		String source = categoryText;

		// use font style tablet or not
        Resources mResources = context.getResources();
		if(mResources.getBoolean(R.bool.tablet))
			source = "<big>"+source;

		// Each <pos>, <neu> and <neg> tag becomes a font tag with a fixed color, and each closing
		// tag becomes </font>. On tablets the text is opened with <big>, and that tag is closed
		// before the final </font>.
		source = source + "<font color=\"#1a252b\">";
		source = source.replace("<pos>", "<font color=\"#008421\">");
		source = source.replace("</pos>", "</font>");
		source = source.replace("<neu>", "<font color=\"#7c7e80\">");
		source = source.replace("</neu>", "</font>");
		source = source.replace("<neg>", "<font color=\"#f75f1b\">");
		source = source.replace("</neg>", "</font>");

		if(mResources.getBoolean(R.bool.tablet))
			source = source +"</big>";
		
		source = source+"</font>";
		
		return Html.fromHtml(source);
	}
	
	public static String generateSearchTitle(SearchParameters searchParams, Context context){

		StringBuilder buffer = new StringBuilder();

		boolean noFreeText;
		// If reading the free text throws, for example because searchParams is null, an empty
		// title is returned.
		try
		{
			noFreeText = TextUtils.isEmpty(searchParams.getFreeText());
		}
		catch (Exception e)
		{

			e.printStackTrace();
			return "";

		}

		// Priority: non-empty free text, then the geo-search label, then the marketing inspiration
		// text.
		if(!noFreeText){
			buffer.append(searchParams.getFreeText());
		} else if(searchParams.getGeoSearch()) {
			buffer.append(context.getString(R.string.search_in_the_area));
		} else {
			buffer.append(searchParams.getMarketingInspirationText());
		}

		return buffer.toString();


	}

	public static String generateVacancyTitle(SearchParameters searchParams, Context cx) {
		
		String fromDate = searchParams.getFromDate();
		String toDate = searchParams.getToDate();
		int adults = searchParams.getAdults();
		List<Integer> children = searchParams.getChildren();
		
		return generateVacancyTitle(fromDate, toDate, adults, children, cx);
	}

	/**
	 * With fromDate A, toDate B, 2 adults and a one-entry children list, this gives "A - B, 3
	 * persons"; the date strings are used exactly as passed.
	 */
	public static String generateVacancyTitle(String fromDate, String toDate, int adults, List<Integer> children, Context cx) {
		StringBuilder buffer = new StringBuilder();
		buffer.append(fromDate);
		buffer.append(" - ");
		buffer.append(toDate);
		buffer.append(", ");
		
		int noAllPerson;
		

		
		// A null children list counts adults only, and the plural label is used only above 1, so a
		// total of 0 gets the singular.
		if(children == null){
			
			noAllPerson = adults;
		} else {
			
			noAllPerson = adults + children.size();
		}


		buffer.append(noAllPerson);
		buffer.append(" ");
		if (noAllPerson > 1) {
			buffer.append(cx.getString(R.string.persons));
		} else {
			buffer.append(cx.getString(R.string.person));
		}
		return buffer.toString();
	}
	
	public static String generatePeopleString(Context cx, int adults, List<Integer> children){
		StringBuilder peopleBuffer = new StringBuilder();
		peopleBuffer.append(adults);
		peopleBuffer.append(" ");
		if(adults>1)
			peopleBuffer.append(cx.getString(R.string.adults));
		else
			peopleBuffer.append(cx.getString(R.string.adult));
		// Only the child or children label is appended, chosen by list size; 2 adults and two
		// children give "2 adults, children".
		if(children != null && !children.isEmpty()){
			
			peopleBuffer.append(", ");
			if(children.size()>1)
				peopleBuffer.append(cx.getString(R.string.children));
			else
				peopleBuffer.append(cx.getString(R.string.child));
		}
		
		return peopleBuffer.toString();
	}

	/**
	 * A fixed greeting and closing surround the accommodation name, with each part on its own
	 * line.
	 */
	public static String generateEmailShareText(String accommodationName){
		StringBuilder mailText = new StringBuilder();

		mailText.append("Hallo,");
		mailText.append("\n");
		mailText.append("folgende Unterkunft wurde in der HRS Holidays-App entdeckt:");
		mailText.append("\n");
		mailText.append(accommodationName);
		mailText.append("\n");
		mailText.append("Buchen Sie Ihre Unterkunft aus der gr\u00f6\u00dften Auswahl und Vielfalt an Unterk\u00fcnften in Deutschland, \u00d6sterreich, Schweiz und Europa - schnell, einfach und unkompliziert.");
		mailText.append("\n");
		mailText.append("Ihr HRS Holidays-Team");
        return mailText.toString();
	}

	public static String formatDescriptionText(String inputText) {
		if (!TextUtils.isEmpty(inputText)) {

			inputText = inputText.replaceAll("###br###", "<br/>");
			inputText = inputText.replaceAll("br /", "<br/>");

			// Strips trailing <br/> tags and spaces in any mix. "Text <br/> " loses the space,
			// then the tag, then the space before it, giving "Text". Null or empty input is
			// returned unchanged.
			while (inputText.endsWith("<br/>") || inputText.endsWith(" ")) {

				if (inputText.endsWith("<br/>")) {
					StringBuilder endStringBuffer = new StringBuilder(inputText);
					// Because the text ends with <br/>, lastIndexOf finds that final tag, and the
					// five characters removed are exactly that tag.
					endStringBuffer.replace(inputText.lastIndexOf("<br/>"), (inputText.lastIndexOf("<br/>") + 5), "");
					inputText = endStringBuffer.toString();
				}

				if (inputText.endsWith(" ")) {
					StringBuilder endStringBuffer = new StringBuilder(inputText);
					endStringBuffer.replace(inputText.lastIndexOf(" "), (inputText.lastIndexOf(" ") + 1), "");
                    inputText = endStringBuffer.toString();
				}
            }
        }
		return inputText;
	}
	public static String getRatingTextForNote(Context cx,float note) {

		String[] array = new String[] {
				cx.getResources().getString(R.string.rate_text_1_2),
				cx.getResources().getString(R.string.rate_text_3_4),
				cx.getResources().getString(R.string.rate_text_5_6),
				cx.getResources().getString(R.string.rate_text_7),
				cx.getResources().getString(R.string.rate_text_8),
				cx.getResources().getString(R.string.rate_text_9_10)
		};

		// Math.round on a float rounds halves up, so 7.5 becomes 8 and picks the fifth text, while
		// 2.4 becomes 2 and picks the first.
		int rating = Math.round(note);

		switch (rating) {
			case 1:
				return array[0];
			case 2:
				return array[0];
			case 3:
				return array[1];
			case 4:
				return array[1];
			case 5:
				return array[2];
			case 6:
				return array[2];
			case 7:
				return array[3];
			case 8:
				return array[4];
			case 9:
				return array[5];
			case 10:
				return array[5];
			// Any other rounded value, such as 0 or 11, falls back to the last text.
			default:

				return array[5];

		}

	}

	public static String generateDistanceString(double distance, String unit){

		if(unit.equalsIgnoreCase("km")){
			// German symbols give a comma decimal separator with at most one fraction digit, so
			// 2.34 km becomes "2,3 km". Values under 1 km become meters, so 0.35 gives "350 m".
			DecimalFormat format = new DecimalFormat("#.#", new DecimalFormatSymbols(
					 Locale.GERMAN));

			if(distance<1){
				distance = distance *1000;
				unit="m";
				return format.format(distance) + " " + unit;
			} else {
				return format.format(distance) + " " + unit;
			}

		} else if(unit.equalsIgnoreCase("m")){
			// Meter values are printed with String.valueOf, so 350 gives "350.0 m"; any unit other
			// than km or m yields an empty string.
			return String.valueOf(distance) + " " + unit;
		}
		return "";
	}

    public static String generateTextAsHtmlColumn(final String distribution, int columnWidth) {
        // The holder is absolutely positioned and does not wrap. The article uses WebKit columns
        // of columnWidth pixels with column fill set to auto, so text that exceeds the height
        // continues in further columns side by side.
        String holder = "\nholder {\n" +
                "    position: absolute;\n" +
                "    top: 0; left: 0;\n" +
                "    height: 100%;\n" +
                "    white-space: nowrap;\n" +
                "}\n" +
                "\n" +
                "article{\n" +
                "    position: relative;\n" +
                "\tdisplay: inline-block;\n" +
                "\theight: 100%;\n" +
                "\tvertical-align: top;\n" +
                "    white-space: normal;\n" +
                "}\n" +
                "\n" +
                "\n" +
                "\n" +
                "article {\n" +
                "\n" +
                "\t-webkit-columns: "+ columnWidth +"px auto;\n" +
                "    \n" +
                "    -webkit-column-fill: auto;\n" +
                "    column-fill: auto;\n" +
                "    \n" +
                "\t-webkit-column-gap: 20px;\n" +
                "\tcolumn-gap: 0;\n" +
                "}\n" +
                "\n" +
                "article span {\n" +
                "\thyphens: auto;\n" +
                "\tfont-size: 18px;\n" +
                "}\n";
            // distribution is inserted as HTML without escaping, so its tags are rendered. The
            // head links a web font stylesheet and declares a local font file.
            String htmlTemplate = "<!DOCTYPE html>\n" +
                    "<html> <meta charset=\"UTF-8\"> <HEAD><link href='https://fonts.googleapis.com/css?family=Open+Sans:400,300,700'\n" +
                    "rel='stylesheet' type='text/css'><STYLE type=\"text/css\">@font-face {\n" +
                    "    font-family: 'OpenSans';\n" +
                    "    src: url('fonts/OpenSans-Regular.ttf');\n" +
                    "}\n" +
                    "body {font-family: 'Open Sans'; padding-bottom: 0; margin: 0;}" +
                    "html {\n" +
                    "            -webkit-text-size-adjust: none; /* Never autoresize text */\n" +
                    "        }"
                    + holder +
                    "        </STYLE>\n" +
                    "        </HEAD><body><holder><article ><span style=\"font-family: 'Open Sans'\"; >" + distribution + "</span></article></holder></body>";
        return htmlTemplate;

    }

}
