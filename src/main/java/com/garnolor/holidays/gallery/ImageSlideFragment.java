/*
 * Displays one image page, built by newInstance, which turns the raw image path into a sized URL
 * before storing it. Settings live in plain fields set by setters, are written to the saved-state
 * bundle, and are read back in onCreateView so they survive recreation. Outside
 * ImageGalleryActivity, tapping the image opens that gallery at this slide's index with the whole
 * list. Inside the gallery, no tap handler is set and the image loads with a progress indicator.
 * Loading happens in onStart with the supplied background colour.
 */
package com.garnolor.holidays.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.garnolor.holidays.R;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.views.HRSProgressIndicator;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageSlideFragment extends Fragment
{

    /**
     * Position of this slide in imagesToDisplayOnClick, sent as the gallery's "index" extra.
     */
    private int index;
    private ArrayList<String> imagesToDisplayOnClick;
    private String imageURL;
    private boolean centerFit;

    private int imageSize;

    private int backgroundColor;

    private ImageView imageView;

    private HRSProgressIndicator doodle;

    public static ImageSlideFragment newInstance(int index, String imageURL, boolean centerFit, int imageSize, int backgroundColor,
            List<String> imagesToDisplayOnClick)
    {
        ImageSlideFragment ret = new ImageSlideFragment();

        // The URL is built once here; imageSize is kept only so it can be saved and restored.
        String createdUrl = UrlUtil.createImageURL(imageURL, imageSize);

        ret.setImageURL(createdUrl);
        ret.setCenterFit(centerFit);
        ret.setImageSize(imageSize);
        ret.setBackgroundColor(backgroundColor);
        ret.setIndex(index);
        ret.setImagesToDisplayOnClick(imagesToDisplayOnClick);
        return ret;
    }

    public void setImagesToDisplayOnClick(List<String> list)
    {
        // The cast requires an ArrayList, because putStringArrayList needs one when saving; any
        // other List type throws ClassCastException here.
        this.imagesToDisplayOnClick = (ArrayList<String>) list;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; the fields
     * then come from the saved bundle.
     */
    public ImageSlideFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Restores fields only when recreated; on first creation they come from the newInstance
        // setters.
        if (savedInstanceState != null)
        {
            imageURL = savedInstanceState.getString("imageURL");
            centerFit = savedInstanceState.getBoolean("centerFit");
            imageSize = savedInstanceState.getInt("imageSize");
            backgroundColor = savedInstanceState.getInt("backgroundColor");
            imagesToDisplayOnClick = savedInstanceState.getStringArrayList("imagesToDisplayOnClick");
            index = savedInstanceState.getInt("index", 0);
        }

        View view = inflater.inflate(R.layout.fragment_image_slide, container, false);

        imageView = (ImageView) view.findViewById(R.id.fragment_image_slide_imageview);

        doodle = (HRSProgressIndicator) view.findViewById(R.id.fragment_image_slide_doodle);

        // centerFit true scales the whole image to fit inside the view; false crops it to fill the
        // view.
        if (centerFit)
        {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        else
        {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        
        // The tap handler is attached only outside the gallery, so a slide inside the gallery does
        // not open another gallery.
        if(!(getActivity() instanceof ImageGalleryActivity)) {
	        imageView.setOnClickListener(new View.OnClickListener()
	        {
	
	            @Override
	            public void onClick(View v)
	            {
	                Intent intent = new Intent(ImageSlideFragment.this.getActivity(), ImageGalleryActivity.class);
	                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	                intent.putExtra(ImageGalleryActivity.IMAGE_LIST, ImageSlideFragment.this.imagesToDisplayOnClick);
	                intent.putExtra("index", ImageSlideFragment.this.index);
	                startActivity(intent);
	
	            }
	        });
        }

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // getView is non-null in onStart because onCreateView has returned a view.
        getView().setBackgroundColor(backgroundColor);

        // The load that shows a progress indicator is used only inside the gallery and only when
        // the indicator view was found.
        if (getActivity() instanceof ImageGalleryActivity && doodle != null)
        {
            DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), imageView, doodle, imageURL);
        }
        else
        {
            DisplayUtil.displayImageWithFadeIn(ImageLoader.getInstance(), imageView, imageURL);

        }
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public void setImageURL(String imageURL)
    {
        this.imageURL = imageURL;
    }

    public void setCenterFit(boolean centerFit)
    {
        this.centerFit = centerFit;
    }

    public void setImageSize(int imageSize)
    {
        this.imageSize = imageSize;
    }

    public void setBackgroundColor(int backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read in onCreateView.
        outState.putInt("index", index);
        outState.putStringArrayList("imagesToDisplayOnClick", imagesToDisplayOnClick);
        outState.putString("imageURL", imageURL);
        outState.putBoolean("centerFit", centerFit);
        outState.putInt("imageSize", imageSize);
        outState.putInt("backgroundColor", backgroundColor);

    }

}
