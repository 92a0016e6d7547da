/*
 * Shows one service of an accommodation: an image pager, an HTML text block built from the service
 * fields and, during a vacancy search, the price and a button that either books or asks for new
 * dates. The factory passes data through setters. So on recreation onCreateView refills the fields
 * from a fragment-scoped view model, or from the saved Bundle when the view model is new;
 * onSaveInstanceState writes both. updateUI runs from onCreateView and again from onResume. Each
 * run registers a one-shot layout listener that sizes the pager and sets a fresh adapter once the
 * pager has its dimensions.
 */
package com.garnolor.holidays.expose.services.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.checkout.CheckoutUtil;
import com.garnolor.holidays.checkout.webcheckout.view.CheckoutDialogFragment;
import com.garnolor.holidays.data.ExposeServiceDetailViewModel;
import com.garnolor.holidays.expose.mainexposefragments.PhoneSearchExposeFragment;
import com.garnolor.holidays.gallery.ImageSlideFragment;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.ServiceDetail;
import com.garnolor.holidays.utils.DisplayUtil;
import com.garnolor.holidays.utils.TextUtil;
import com.garnolor.holidays.utils.ViewUtil;
import com.garnolor.holidays.views.HiViewPager;

import java.io.Serializable;
import java.util.List;

/**
 * shows details for a SERVICE, called from the service list or directly from the container activity
 */
public class ExposePhoneServiceDetailFragment extends Fragment {
	private static final String ARG_SERVICE_DETAIL = "serviceDetail";

	/**
	 * Scoped to this fragment, so a recreated instance gets the same view model back until the
	 * process is gone.
	 */
	private ExposeServiceDetailViewModel viewModel;
	private ImageViewPagerAdapter pagerAdapter;
	private HiViewPager imageViewPager;
	private TextView mainTextView;
	private TextView priceTextView;
	private TextView cateringTextView;
	private Button bookButton;
	private ProgressBar priceDoodle;
	private TextView notAvailableTextView;
	private SearchParameters searchParameters;
	private ServiceDetail serviceDetail;
	/**
	 * Fraction of the pager width given to each image page. It is computed in the layout listener
	 * and returned by the adapter for every position.
	 */
	private float viewPagerPageWidth;
	/**
	 * Passed to the checkout together with the service id.
	 */
	private String spId;
	private AccommodationDetail accommodationDetail;

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param accommodationDetail Accommodation Detail
	 * @param serviceDetail       Service detail
	 * @param searchParameters    SearchParameters
	 * @return A new instance of fragment ExposePhoneServiceDetailFragment.
	 */
	public static ExposePhoneServiceDetailFragment newInstance(AccommodationDetail accommodationDetail, ServiceDetail serviceDetail, boolean searchservice, String spId, SearchParameters searchParameters) {
		// Values are set through setters, not arguments, so they live only in this instance until
		// onSaveInstanceState stores them.
		ExposePhoneServiceDetailFragment fragment = new ExposePhoneServiceDetailFragment();
		fragment.setServiceDetail(serviceDetail);
		fragment.setAccommodationDetail(accommodationDetail);
		fragment.setSpId(spId);
		fragment.setSearchParameters(searchParameters);
		return fragment;
	}

	public AccommodationDetail getAccommodationDetail() {
		return accommodationDetail;
	}

	public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
		this.accommodationDetail = accommodationDetail;
	}

	public void setSearchParameters(SearchParameters searchParameters) {
		this.searchParameters = searchParameters;
	}

	public ExposePhoneServiceDetailFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		viewModel = ViewModelProviders.of(this).get(ExposeServiceDetailViewModel.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
													 Bundle savedInstanceState) {
		// Fields set by newInstance are lost when the fragment is recreated, so they are reloaded
		// from the view model here, or from the Bundle when the view model is new.
		if (savedInstanceState != null) {
			// A null service in the view model means the view model was created anew, so it is
			// filled from the Bundle first.
			if (viewModel.getServiceDetail() == null) {
				viewModel.setServiceDetail((ServiceDetail) savedInstanceState.getSerializable("serviceDetail"));
				viewModel.setSearchParameters((SearchParameters) savedInstanceState.getSerializable("searchParameters"));
				viewModel.setSpId(savedInstanceState.getString("spId"));
				viewModel.setAccommodationDetail((AccommodationDetail) savedInstanceState.getSerializable("accommodationDetail"));
			}
			serviceDetail = viewModel.getServiceDetail();
			viewPagerPageWidth = viewModel.getViewPagerPageWidth();
			searchParameters = viewModel.getSearchParameters();
			spId = viewModel.getSpId();
			accommodationDetail = viewModel.getAccommodationDetail();
		}
		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.service));
		// searchParameters must be set by now, either by the factory or by the restore above.
		if (searchParameters.getVacancySearch()) {
			((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(TextUtil.generateVacancyTitle(searchParameters, getActivity().getApplicationContext()));
		}

		View view = inflater.inflate(R.layout.fragment_expose_service_detail, container, false);

		imageViewPager = view.findViewById(R.id.fragment_expose_service_detail_image_viewpager);
		mainTextView = view.findViewById(R.id.fragment_expose_service_detail_main_textview);
		bookButton = view.findViewById(R.id.fragment_expose_service_detail_book_button);
		priceTextView = view.findViewById(R.id.fragment_expose_service_detail_price_textview);
		cateringTextView= view.findViewById(R.id.fragment_expose_service_detail_catering_textview);
		notAvailableTextView = view.findViewById(R.id.fragment_expose_service_detail_not_available_textview);
		priceDoodle = view.findViewById(R.id.fragment_expose_service_detail_price_doodle);

		bookButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A zero vacancy price is the case shown as not available, so the button leads
				// back to choosing dates instead of to the checkout.
				if (serviceDetail.getVacancyPrice() == 0) {
					showDateAndPeoplePicker();
				} else {
					openCheckout();
				}
			}
		});

		// Called before the view is returned, so updateUI works on the passed view; getView() is
		// still null at this point.
		updateUI(false, view);

		return view;
	}

	public void onResume() {
		super.onResume();

		// Rebuilds the text and price state and registers another layout listener on each resume;
		// on first show this follows the call in onCreateView.
		updateUI(false, getView());
	}

	/**
	 * update the UI
	 *
	 * @param animate true if animation shall be applied on view
	 * @param view    where changes should be presented
	 */
	private void updateUI(boolean animate, View view) {
		// INVISIBLE hides the price layout outside a vacancy search but keeps its space.
		if (view.findViewById(R.id.fragment_expose_service_detail_price_layout) != null && !searchParameters.getVacancySearch()) {
			view.findViewById(R.id.fragment_expose_service_detail_price_layout).setVisibility(View.INVISIBLE);
		}

		if (animate) {
			// Runs only when animate is true; both calls in this class pass false.
			DisplayUtil.setAlphaForView(view, 1.0f, 0.3f, 60);
		}

		//get dimensions via ONGLOBALLAYOUT
		imageViewPager.setVisibility(View.VISIBLE);
		//after view loaded, set dimensions and adapter
		imageViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				//add to list in adapter
				if (getActivity() != null) {
					// Reached after layout, when the pager's height and width are known and can be
					// used for the page width.
					viewPagerPageWidth = ViewUtil.getViewPagerPageWidth(getActivity(), imageViewPager.getHeight(), imageViewPager.getWidth());
					// A new adapter on each run rebuilds all pages from getImageToShow().
					pagerAdapter = new ImageViewPagerAdapter(getChildFragmentManager());
					imageViewPager.setAdapter(pagerAdapter);
					//adjust viewpager to fit image!
					int pageHeight = imageViewPager.getHeight() * 1;
					int newPageWidth = imageViewPager.getWidth();

					// Paging is turned off when one page per image, plus one more, each as wide as
					// the pager is high, fits in the pager's width. Example: height 200 with three
					// images gives 200 * 4 = 800, below a width of 1080, so paging is off. With
					// five images, 1200 exceeds it and paging is on.
					if ((pageHeight * (getImageToShow().size() + 1)) < newPageWidth) {
						imageViewPager.setPagingEnabled(false);
					} else {
						imageViewPager.setPagingEnabled(true);
					}
				}

				//removeGlobalOnLayoutListener for API levels below 16
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					// The listener removes itself after its first call, so each updateUI call
					// sizes the pager once.
					imageViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				} else {
					imageViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
			}
		});

		//build string
		String htmlString = "<b>" + serviceDetail.getName() + "</b>";
		//break
		htmlString += "<br/>";
		htmlString += "<br/>";
		// Each optional part is added only when non-empty. Classification and capacity end with a
		// blank line, the description with one break and the facilities with none.
		if (serviceDetail.getSclassification() != null && serviceDetail.getSclassification().length() > 0) {
			htmlString += "<b>" + getString(R.string.classification) + ":</b> " + serviceDetail.getSclassification() + "<br/><br/>";
		}
		String peopleCapacityString = TextUtil.getFormattedPeopleCapacityString(getActivity(), serviceDetail);
		if (peopleCapacityString != null && peopleCapacityString.length() > 0) {
			htmlString += "<b>" + getString(R.string.people_capacity) + ":</b> " + peopleCapacityString + "<br/><br/>";
		}
		if (serviceDetail.getSdescription() != null && serviceDetail.getSdescription().length() > 0) {
			htmlString += serviceDetail.getSdescription() + "<br/>";
		}
		if (serviceDetail.getSfacilitiesEquipment() != null && serviceDetail.getSfacilitiesEquipment().length() > 0) {
			htmlString += serviceDetail.getSfacilitiesEquipment();
		}
		// The whole assembled markup goes through the description formatter before Html.fromHtml
		// turns it into styled text.
		htmlString = TextUtil.getFormattedDescriptionString(htmlString);
		mainTextView.setText(Html.fromHtml(htmlString));

		if (searchParameters != null && searchParameters.getVacancySearch()) {
			// hidePriceDoodle makes the price and catering views visible, so it must run before
			// they are set to GONE below; in the other order they would stay visible.
			if (serviceDetail.getVacancyPrice() == 0) {
				bookButton.setText(R.string.change_date);
				hidePriceDoodle();
				notAvailableTextView.setVisibility(View.VISIBLE);
				cateringTextView.setVisibility(View.GONE);
				priceTextView.setVisibility(View.GONE);
			} else {
				bookButton.setText(R.string.to_booking);
				hidePriceDoodle();
				notAvailableTextView.setVisibility(View.GONE);
				priceTextView.setText(TextUtil.getFormattedPriceString(getActivity(), serviceDetail.getVacancyPrice(), serviceDetail.getCurr(), false, getActivity().getString(R.string.not_available), false));
				// The catering line appears only when it has text, prefixed by the incl string.
				if(serviceDetail.getCatering() != null && !serviceDetail.getCatering().isEmpty()) {
					cateringTextView.setVisibility(View.VISIBLE);
					cateringTextView.setText(getText(R.string.incl) + " " + serviceDetail.getCatering());
				} else {
					cateringTextView.setVisibility(View.GONE);
				}
			}
		} else {
			// Outside a vacancy search the loading doodle is removed and the catering line hidden;
			// no price text is set.
			hidePriceDoodle();
			cateringTextView.setVisibility(View.GONE);
		}

    }

	/**
	 * helper method which returns images to show for current service detail
	 *
	 * @return - list of thumbnails to show
	 */
	private List<String> getImageToShow() {
		// When the service has images, they are shown instead of the accommodation's own, which
		// stay as they are.
		List<String> imageUrls = accommodationDetail.getImages();
		// Called on every adapter query, so the pager reads the list afresh each time it asks for
		// a count or a page.
		if (serviceDetail.getImages() != null && serviceDetail.getImages().size() > 0) {
			//replace image
			imageUrls = serviceDetail.getImages();
		}
		return imageUrls;
	}

	/**
	 * Each page is a new ImageSlideFragment built for its position and given the whole current
	 * image list.
	 */
	private class ImageViewPagerAdapter extends FragmentStatePagerAdapter {
		public ImageViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// position is the index into the list returned by getImageToShow() at the time of the
			// call.
			return ImageSlideFragment.newInstance(position, getImageToShow().get(position), true, 1, getResources().getColor(R.color.transparent), getImageToShow());
		}

		@Override
		public int getCount() {
			return getImageToShow().size();
		}

		@Override
		public float getPageWidth(int position) {
			// The same fraction for every page, so several images share the pager's width when it
			// is below 1.
			return viewPagerPageWidth;
		}

		/**
		 * Saves no adapter state.
		 *
		 * @return null
		 */
		@Override
		public Parcelable saveState() {
			// With no saved state, the pager restores no page fragments and builds them again
			// through getItem.
			return null;
		}

	}

	/**
	 * Open the Datepicker Popup
	 */
	private void showDateAndPeoplePicker() {
		// The service goes back to the caller as an OK result under the date-picker key. The whole
		// container activity is then closed, not only this fragment.
		Intent resultIntent = new Intent();
		resultIntent.putExtra(PhoneSearchExposeFragment.SERVICE_DETAIL_POPUP_DATEPICKER_FOR_SID, (Serializable) serviceDetail);
		getActivity().setResult(Activity.RESULT_OK, resultIntent);
		getActivity().finish();
	}

	/**
	 * Open the Checkout
	 */
	private void openCheckout() {
		// getFragmentManager() is the manager that holds this fragment, so the dialog is added
		// there rather than as a child of this fragment.
		CheckoutDialogFragment checkoutDialogFragment = CheckoutUtil.makeCheckoutDialog(getActivity(), searchParameters, spId, serviceDetail.getSid());
		checkoutDialogFragment.show(getFragmentManager(), CheckoutDialogFragment.TAG);
	}

	/**
	 * Hide the Price Doodle and show the price text view
	 */
	public void hidePriceDoodle() {
		// Makes price and catering visible as a pair; callers that want either one hidden must set
		// it after this call.
		cateringTextView.setVisibility(View.VISIBLE);
		priceTextView.setVisibility(View.VISIBLE);
		priceDoodle.setVisibility(View.GONE);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		viewModel.setAccommodationDetail(accommodationDetail);
		viewModel.setSearchParameters(searchParameters);
		viewModel.setServiceDetail(serviceDetail);
		viewModel.setSpId(spId);
		// The Bundle copy is what survives the loss of the process; the view model copy serves a
		// plain recreation.
		outState.putSerializable("serviceDetail", serviceDetail);
		outState.putSerializable("searchParameters", searchParameters);
		outState.putString("spId", spId);
		outState.putSerializable("accommodationDetail", accommodationDetail);
		// The page width is kept only in the view model, not in the Bundle; the layout listener
		// computes it again on the next updateUI.
		viewModel.setViewPagerPageWidth(viewPagerPageWidth);
	}

	public ServiceDetail getServiceDetail() {
		return serviceDetail;
	}

	public void setServiceDetail(ServiceDetail serviceDetail) {
		this.serviceDetail = serviceDetail;
	}

	public String getSpId() {
		return spId;
	}

	public void setSpId(String spId) {
		this.spId = spId;
	}
}
