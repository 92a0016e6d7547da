/*
 * Lists the services of one accommodation and opens the detail of a tapped service on top of the
 * list. The factory uses setters to hand over the accommodation, the search parameters and a
 * ServiceList built from the accommodation's services. onSaveInstanceState copies these into a
 * fragment-scoped view model and the Bundle, and onCreateView reads them back when the fragment is
 * recreated.
 */
package com.garnolor.holidays.expose.services.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.garnolor.holidays.R;
import com.garnolor.holidays.data.ExposeServiceListViewModel;
import com.garnolor.holidays.expose.services.ExposeServiceListAdapter;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.models.ServiceList;
import com.garnolor.holidays.utils.TextUtil;

/**
 * Fragment which lists offered services.
 */
public class ExposePhoneServiceListFragment extends Fragment {
	public static final String TAG = "ExposeServiceListFragment";

	private AccommodationDetail accommodationDetail;
	private ListView listView;
	/**
	 * Built from the same services list that the click handler indexes by row position.
	 */
	private ServiceList serviceList;
	private SearchParameters searchParameters;
	private ExposeServiceListAdapter adapter;
	private ExposeServiceListViewModel viewModel;

	public ExposePhoneServiceListFragment() {
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param accommodationDetail accommodation whose services are listed
	 * @return A new instance of fragment ExposePhoneServiceListFragment.
	 */
	public static ExposePhoneServiceListFragment newInstance(AccommodationDetail accommodationDetail, SearchParameters searchParameters) {
		ExposePhoneServiceListFragment fragment = new ExposePhoneServiceListFragment();
		fragment.setSearchParameters(searchParameters);
		fragment.setAccommodationDetail(accommodationDetail);
		// Wraps the accommodation's services list, so the accommodation must be non-null when the
		// factory is called.
		ServiceList serviceList = new ServiceList(accommodationDetail.getServices());
		fragment.setServiceList(serviceList);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		viewModel = ViewModelProviders.of(ExposePhoneServiceListFragment.this).get(ExposeServiceListViewModel.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Setter-passed fields are lost on recreation, so they are taken back from the view model
		// saved in onSaveInstanceState, or from the Bundle when the view model is new.
		if (savedInstanceState != null) {
			// A null accommodation in the view model means the view model is new, so it is filled
			// from the Bundle before the fields are read back.
			if (viewModel.getAccommodationDetail() == null) {
				viewModel.setAccommodationDetail((AccommodationDetail) savedInstanceState.getSerializable("accommodationDetail"));
				viewModel.setServiceList((ServiceList) savedInstanceState.getSerializable("serviceList"));
				viewModel.setSearchParameters((SearchParameters) savedInstanceState.getSerializable("searchParameters"));
			}
			accommodationDetail = viewModel.getAccommodationDetail();
			serviceList = viewModel.getServiceList();
			searchParameters = viewModel.getSearchParameters();
		}
		((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.service));
		// searchParameters must be set by now, either by the factory or by the restore above.
		if (searchParameters.getVacancySearch()) {
			((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle(TextUtil.generateVacancyTitle(searchParameters, getActivity().getApplicationContext()));
		}
		View view = inflater.inflate(R.layout.fragment_expose_service_list, container, false);
		listView = view.findViewById(R.id.fragment_expose_service_list_listview);
		//hide lodaing layout, it is only for expose list
		view.findViewById(R.id.fragment_expose_service_list_more_rel_layout).setVisibility(View.GONE);

		// Created after the restore, so a recreated fragment lists the restored services with the
		// restored accommodation and vacancy flag.
		adapter = new ExposeServiceListAdapter(getActivity(), R.layout.item_expose_service_listview, serviceList);
		adapter.setAccommodationDetail(accommodationDetail);
		adapter.setVacancySearch(searchParameters.getVacancySearch());
		adapter.setDisplayServiceImage(true);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				//show details on top of the list
				ExposePhoneServiceDetailFragment exposeServiceDetailFragment = ExposePhoneServiceDetailFragment.newInstance(
						accommodationDetail, accommodationDetail.getServices().get(i),
						true, accommodationDetail.getSpid(), searchParameters);

				// The row position is the index into accommodationDetail.getServices(), the list
				// the ServiceList was built from. add keeps this list under the detail, and
				// addToBackStack lets the activity's up button or Back pop back to it.
				FragmentTransaction ft = getFragmentManager().beginTransaction();
				ft.add(R.id.content_frame, exposeServiceDetailFragment);
				ft.addToBackStack(null);
				ft.commit();
			}
		});

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Setter-passed fields have no other storage, so both places get them: the Bundle for the
		// loss of the process, the view model for a plain recreation.
		viewModel.setAccommodationDetail(accommodationDetail);
		viewModel.setSearchParameters(searchParameters);
		viewModel.setServiceList(serviceList);
		outState.putSerializable("accommodationDetail", accommodationDetail);
		outState.putSerializable("serviceList", serviceList);
		outState.putSerializable("searchParameters", searchParameters);
	}

	public AccommodationDetail getAccommodationDetail() {
        return accommodationDetail;
    }

    public void setAccommodationDetail(AccommodationDetail accommodationDetail) {
        this.accommodationDetail = accommodationDetail;
    }


    public void setServiceList(ServiceList serviceList) {
        this.serviceList = serviceList;
    }


	public void setSearchParameters(SearchParameters searchParameters) {
		this.searchParameters = searchParameters;
	}

}
