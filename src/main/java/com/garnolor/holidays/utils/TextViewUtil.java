/*
 * Splits text into a row of equally wide TextViews that read like columns. Words are packed
 * greedily into a column until a trial view would reach the container height, and then packing
 * resumes with the remaining words. Margins are finally set so that neighbouring columns are
 * spaced apart.
 */
package com.garnolor.holidays.utils;

import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnolor.holidays.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextViewUtil {

	public static List<TextView> makeMultiColumnTextViews(String sourceText, float widthFractionOfScreen, int containerHeight, int marginBetweenColumns, Context cx){


		List<String> splittedString = new ArrayList<String>(Arrays.asList(sourceText.split(" ")));

		List<TextView> list = new ArrayList<TextView>();

		int splittedStringIndex;

		// Each pass fills one column and then drops its words, so the list shrinks until no words
		// remain.
		while(splittedString.size() > 0){


			TextView tv = new TextView(cx);


			tv.setLayoutParams(new LinearLayout.LayoutParams(getAbsoluteWidthForFractionOfScreenSize(widthFractionOfScreen, cx), containerHeight));
			tv.setTextAppearance(cx, R.style.normalText);

			int relevantWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			int relevantHeightSpec = View.MeasureSpec.makeMeasureSpec(getAbsoluteWidthForFractionOfScreenSize(widthFractionOfScreen, cx), View.MeasureSpec.EXACTLY);

			// If even the first word is too tall, the index stays 0 and that word is still placed,
			// so each pass consumes at least one word.
			splittedStringIndex = 0;
			for(int i=0; i<splittedString.size(); i++){

				String tstring = mergeWordsToIndex(splittedString,i);
				TextView temp = new TextView(cx);
				temp.setLayoutParams(new LinearLayout.LayoutParams(getAbsoluteWidthForFractionOfScreenSize(widthFractionOfScreen, cx), ViewGroup.LayoutParams.WRAP_CONTENT));
				temp.setTextAppearance(cx, R.style.normalText);
				temp.setText(android.text.Html.fromHtml(tstring));



				// The first spec is the exact column width and the second is unspecified, so
				// getMeasuredHeight is the height the text needs at that width.
				temp.measure(relevantHeightSpec, relevantWidthSpec);

				if(temp.getMeasuredHeight()>=containerHeight)
					break;
				splittedStringIndex = i;

			}

			String tString = mergeWordsToIndex(splittedString,splittedStringIndex);


			// A column that becomes empty once leading spaces and <br/> tags are trimmed is not
			// added.
			if(tString.length()>0){
				tv.setText(android.text.Html.fromHtml(tString));
				list.add(tv);
			}


			if(splittedStringIndex>=splittedString.size())
				break;

			splittedString = splittedString.subList(splittedStringIndex+1, splittedString.size());
		}
		
		applyMargins(list, marginBetweenColumns, widthFractionOfScreen, containerHeight, cx);
		return list;
	}
	/**
	 * The first column gets only a right margin, the last only a left one and middle columns both,
	 * so neighbours sit two margins apart. A single column keeps only its right margin.
	 */
	private static void applyMargins(List<TextView> list, int marginBetweenColumns ,float widthFractionOfScreen, int containerHeight, Context cx){
		LinearLayout.LayoutParams lparams;
		TextView tv;
		for(int i=0; i<list.size(); i++){
			tv = list.get(i);
				lparams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(getAbsoluteWidthForFractionOfScreenSize(widthFractionOfScreen, cx), containerHeight));
				if(i==0){
					lparams.setMargins(0, 0, marginBetweenColumns, 0);
				} else if(i==(list.size()-1) && list.size()>1){
					lparams.setMargins(marginBetweenColumns, 0, 0, 0);
				} else {
					lparams.setMargins(marginBetweenColumns, 0, marginBetweenColumns, 0);
				}
				tv.setLayoutParams(lparams);
				tv.setTextAppearance(cx, R.style.normalText);
				
			
		}
	}
	
	public static int getAbsoluteWidthForFractionOfScreenSize(float widthFraction, Context cx){

        Point p = DisplayUtil.getScreenDimensions(cx);
		int absWidth = Math.max(p.x, p.y);

		// Divides the larger screen dimension by widthFraction, so 1920 by 1080 with 2.0 gives
		// 960.
		return Math.round(absWidth/widthFraction);
	}
	
	private static String mergeWordsToIndex(List<String> stringList, int lastIncludeIndex){
		String merged = "";

		boolean firstRun = true;
		
		for(int i=0; i<=lastIncludeIndex; i++){
			
			if(firstRun){
				firstRun = false;
			} else {
				merged += " ";
			}
			merged += stringList.get(i);
		}
		// Removes any run of leading whitespace and <br/> tags, so the words "<br/>", "Hello",
		// "world" up to index 2 give "Hello world".
		merged = merged.replaceFirst("^(\\s|<br/>)*", "");

		return merged;
		
	}
	
	
}
