/*
 * Turns a pipe-separated feature code string such as "PETS|POOL" into display data drawn from
 * string resources. Two methods map each recognised code, case-insensitively and in input order,
 * to an icon glyph or a text label and skip unknown codes. The third builds an HTML snippet that
 * always shows the same six icons, white for codes that are present and grey for absent ones.
 */
package com.garnolor.holidays.utils;

import android.content.Context;

import com.garnolor.holidays.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FeaturesUtil {

	/**
	 * Each value can match at most one branch; PETS and PETS_ON_REQUEST share the pets icon, so
	 * "PETS|PETS_ON_REQUEST" yields that icon twice. mf_feature must not be null.
	 */
	public static ArrayList<String> getIconFontsFromMfFeature(Context ctnx, String mf_feature) {
		
		ArrayList<String> icon_fonts = new ArrayList<String>();
		// The pipe is escaped because split takes a regex, where a bare | would match the empty
		// string.
		String[] values = mf_feature.split("\\|");
		for (String v : values) {
			if (v.equalsIgnoreCase("PETS_ON_REQUEST")) {
				icon_fonts.add(ctnx.getString(R.string.icon_pets));
			}
			if (v.equalsIgnoreCase("PETS")) {
				icon_fonts.add(ctnx.getString(R.string.icon_pets));
			}
			if (v.equalsIgnoreCase("NOSMOKE")) {
				icon_fonts.add(ctnx.getString(R.string.icon_smoking));
			}
			if (v.equalsIgnoreCase("INTERNET")) {
				icon_fonts.add(ctnx.getString(R.string.icon_wifi));
			}
			if (v.equalsIgnoreCase("DISH")) {
				icon_fonts.add(ctnx.getString(R.string.icon_dishwasher));
			}
			if (v.equalsIgnoreCase("WASH")) {
				icon_fonts.add(ctnx.getString(R.string.icon_washing));
			}
			if (v.equalsIgnoreCase("SAUNA")) {
				icon_fonts.add(ctnx.getString(R.string.icon_sauna));
			}
			if (v.equalsIgnoreCase("POOL")) {
				icon_fonts.add(ctnx.getString(R.string.icon_pool));
			}
			if (v.equalsIgnoreCase("FIRE")) {
				icon_fonts.add(ctnx.getString(R.string.icon_fireplace));
			}
			if (v.equalsIgnoreCase("GRILL")) {
				icon_fonts.add(ctnx.getString(R.string.icon_bbq));
			}
			if (v.equalsIgnoreCase("GARDEN")) {
				icon_fonts.add(ctnx.getString(R.string.icon_garden));
			}
			if (v.equalsIgnoreCase("BEACH")) {
				icon_fonts.add(ctnx.getString(R.string.icon_beach));
			}
			if (v.equalsIgnoreCase("SKI")) {
				icon_fonts.add(ctnx.getString(R.string.icon_skilift));
			}
			if (v.equalsIgnoreCase("DISABLED")) {
				icon_fonts.add(ctnx.getString(R.string.icon_disabled));
			}
		}
		return icon_fonts;
	}

	public static String getIconStringFromMfFeature(Context ctnx, String mf_feature) {
		String icon_fonts = "";
		// Null or empty input returns an empty string, unlike the list methods, which need a
		// non-null argument.
		if (StringUtils.isEmpty(mf_feature)) {
			return icon_fonts;
		}

		// Matching here uses List.contains, so codes must be exact and uppercase; "pets" is not
		// found, though the list methods accept it.
		List<String> values = new ArrayList<String>(Arrays.asList(mf_feature.split("\\|")));

		// Only these six codes count; "POOL|BEACH" returns an empty string even though the list
		// methods map both codes.
		if(!values.contains("PETS") && !values.contains("NOSMOKE") && !values.contains("INTERNET") && !values.contains("DISH") &&
				!values.contains("WASH") && !values.contains("SAUNA")) {
			// Return if not even one icon exist
			return icon_fonts;
		}

		// Present codes get white (ffffff), absent ones grey (9f9d9d); "PETS|SAUNA" gives white
		// pets and sauna icons with four grey ones between them, always in this fixed order.
		String fontColor = values.contains("PETS") ? "ffffff" : "9f9d9d";
		icon_fonts += "<font color=#" + fontColor + ">"	+ ctnx.getString(R.string.icon_pets) + " </font>";

		fontColor = values.contains("NOSMOKE") ? "ffffff" : "9f9d9d";
		icon_fonts += "<font color=#"+ fontColor +">" + ctnx.getString(R.string.icon_smoking) + " </font>";

		fontColor = values.contains("INTERNET") ? "ffffff" : "9f9d9d";
		icon_fonts += "<font color=#" + fontColor +">" + ctnx.getString(R.string.icon_wifi) + " </font>";

		fontColor = values.contains("DISH") ? "ffffff" : "9f9d9d";
		icon_fonts += "<font color=#" + fontColor +">" + ctnx.getString(R.string.icon_dishwasher) + " </font>";

		fontColor = values.contains("WASH") ? "ffffff" : "9f9d9d";
		icon_fonts += "<font color=#" + fontColor +">" + ctnx.getString(R.string.icon_washing) + " </font>";

		fontColor = values.contains("SAUNA") ? "ffffff" : "9f9d9d";
		// The last span has no trailing space, so the snippet does not end with a gap.
		icon_fonts += "<font color=#" + fontColor +">" + ctnx.getString(R.string.icon_sauna) + "</font>";

		return icon_fonts;
	}

	/**
	 * Same matching as getIconFontsFromMfFeature but yields label strings; here PETS and
	 * PETS_ON_REQUEST map to different labels.
	 */
	public static ArrayList<String> getStringsFromMfFeature(Context ctnx, String mf_feature) {
		ArrayList<String> icon_fonts = new ArrayList<String>();
		String[] values = mf_feature.split("\\|");

		for (String v : values) {
			if (v.equalsIgnoreCase("PETS_ON_REQUEST")) {
				icon_fonts.add(ctnx.getString(R.string.pets_on_request));
			}
			if (v.equalsIgnoreCase("PETS")) {
				icon_fonts.add(ctnx.getString(R.string.pets));
			}
			if (v.equalsIgnoreCase("NOSMOKE")) {
				icon_fonts.add(ctnx.getString(R.string.no_smoke));
			}
			if (v.equalsIgnoreCase("INTERNET")) {
				icon_fonts.add(ctnx.getString(R.string.internet));
			}
			if (v.equalsIgnoreCase("DISH")) {
				icon_fonts.add(ctnx.getString(R.string.dish));
			}
			if (v.equalsIgnoreCase("WASH")) {
				icon_fonts.add(ctnx.getString(R.string.wash));
			}
			if (v.equalsIgnoreCase("SAUNA")) {
				icon_fonts.add(ctnx.getString(R.string.sauna));
			}
			if (v.equalsIgnoreCase("POOL")) {
				icon_fonts.add(ctnx.getString(R.string.pool));
			}
			if (v.equalsIgnoreCase("FIRE")) {
				icon_fonts.add(ctnx.getString(R.string.fire));
			}
			if (v.equalsIgnoreCase("GRILL")) {
				icon_fonts.add(ctnx.getString(R.string.grill));
			}
			if (v.equalsIgnoreCase("GARDEN")) {
				icon_fonts.add(ctnx.getString(R.string.garden));
			}
			if (v.equalsIgnoreCase("BEACH")) {
				icon_fonts.add(ctnx.getString(R.string.beach));
			}
			if (v.equalsIgnoreCase("SKI")) {
				icon_fonts.add(ctnx.getString(R.string.ski));
			}
			if (v.equalsIgnoreCase("DISABLED")) {
				icon_fonts.add(ctnx.getString(R.string.disabled));
			}
		}

		return icon_fonts;
	}
}
