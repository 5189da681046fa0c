/*
 * One pager page listing the plans of a single category. It reads the raw plans JSON and the
 * service type from the hosting activity's intent, and the category from its own arguments. It
 * then parses the JSON with Gson into the mobile or DTH response model, picks the list for the
 * category and hands it to the matching adapter. Parsing runs on every onCreateView, so each page
 * parses the full response again.
 */
package com.lanbefen.browsPlan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.lanbefen.adapter.AddOnPackAdapter;
import com.lanbefen.adapter.MobilePlanListAdapter;
import com.lanbefen.adapter.PlanAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.AddOnPack;
import com.lanbefen.model.DthPlan;
import com.lanbefen.model.DthPlansResponse;
import com.lanbefen.model.MobilePlan;
import com.lanbefen.model.MobilePlansResponse;
import com.lanbefen.logging.DebugLogger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PlansFragment extends Fragment {
    DebugLogger logger = new DebugLogger();
    String plansResponse = "";
    ListView listView;
    String serviceType;
    Bundle extras,arguments;
    String planType;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.browse_listview, container, false);
        listView = (ListView) view.findViewById(R.id.listView);
        arguments = getArguments();
        // Set by the pager adapter. Its value decides which list below is shown.
        planType = arguments.getString("plans");
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        MessageHelper messageHelper = new MessageHelper(getContext());
        extras = getActivity().getIntent().getExtras();
        // The whole plans JSON travels in the activity's intent extras. An empty string skips
        // parsing and leaves the list blank.
        plansResponse = extras.getString("plansResponse");
        serviceType = extras.getString("btnClick");
        logger.log("plansResponse",plansResponse);
        if (!plansResponse.equals("")){
            if (serviceType.equals("Mobile")){
                Gson jsonParser = new Gson();
                MobilePlansResponse mobileResponse = jsonParser.fromJson(plansResponse, new TypeToken<MobilePlansResponse>(){}.getType());
                List<MobilePlan> plans = null;
                // Category keys compare case-sensitively, e.g. "full" matches but "Full" does not.
                // An unmatched key leaves plans null, and showMobilePlans then shows nothing.
                if (planType.equals("full")){
                    plans = mobileResponse.getFull();
                }else if (planType.equals("top")) {
                    plans = mobileResponse.getTopup();
                }else if (planType.equals("2g")){
                    plans = mobileResponse.get2g();
                }else if (planType.equals("3g")){
                    plans = mobileResponse.get3g();
                }else if (planType.equals("SMS")){
                    plans = mobileResponse.getSms();
                }else if (planType.equals("RATECUTTER")){
                    plans = mobileResponse.getRateCutter();
                }else if (planType.equals("Romaing")){
                    plans = mobileResponse.getRoaming();
                }else if (planType.equals("COMBO")){
                    plans = mobileResponse.getCombo();
                }else if (planType.equals("FRC")){
                    plans = mobileResponse.getFrc();
                }
                showMobilePlans(plans);
            }else if (serviceType.equals("DTH")){
                Gson jsonParser = new Gson();
                DthPlansResponse dthResponse = jsonParser.fromJson(plansResponse, new TypeToken<DthPlansResponse>(){}.getType());
                // These keys are the exact strings PlansPagerAdapter puts in the "plans" argument.
                // Any other key shows nothing.
                if (planType.equals("Add-On Pack")){
                   showAddOnPacks(dthResponse.getAddOnPacks());
                }else if (planType.equals("Plans")){
                    showDthPlans(dthResponse.getPlans());
                }
            }
        }
        return view;
    }

    private void showMobilePlans(List<MobilePlan> list) {
        try {
            // A null or empty list keeps the ListView without an adapter, so the page stays blank.
            if (list != null) {
                if (list.size() != 0) {
                    MobilePlanListAdapter adapter = new MobilePlanListAdapter(getActivity(), list);
                    listView.setAdapter(adapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void showAddOnPacks(List<AddOnPack> list) {
        try {
            // A null list throws here inside the try. The catch only prints it, and the page stays
            // blank.
            if (list.size() != 0) {
                AddOnPackAdapter adapter = new AddOnPackAdapter(getActivity(), list);
                listView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void showDthPlans(List<DthPlan> list) {
         try {
            // An empty list leaves the page blank. An exception is only printed.
            if (list.size() != 0) {
                PlanAdapter adapter = new PlanAdapter(getActivity(), list);
                listView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
