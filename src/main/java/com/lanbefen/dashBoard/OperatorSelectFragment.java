/*
 * Lets the user pick a recharge operator and opens the matching recharge screen. onCreateView
 * hides the prepaid, postpaid and DTH option groups, then shows only the group named by
 * UserSession2.rechargeType. Each option's listener writes its choice into UserSession2 fields and
 * calls openRecharge. openRecharge starts MasterFragmentManagerActivity with the screen name in
 * the "viewpagername" extra, and that activity builds its single page from the name.
 */
package com.lanbefen.dashBoard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.FragmentOperatorSelectBinding;
import com.lanbefen.userContent.UserSession2;

public class OperatorSelectFragment extends Fragment {

    View rootView;
    FragmentOperatorSelectBinding binding;

    /**
     * Starts a new activity on top of this one, with rechargeType as the only extra. The
     * enter/exit animation pair is applied to the host activity right after startActivity.
     */
    private void openRecharge(String rechargeType) {
        Intent intent = new Intent(requireContext(), MasterFragmentManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("viewpagername", rechargeType);
        intent.putExtras(bundle);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_operator_select, container, false);
        rootView=binding.getRoot();

        // Because all three groups are hidden first, a rechargeType outside the three names leaves
        // the screen with no options at all; the name checks ignore case.
        binding.prepaidLayout.setVisibility(View.GONE);
        binding.postpaidLayout.setVisibility(View.GONE);
        binding.dthLayout.setVisibility(View.GONE);

        if(UserSession2.rechargeType.equalsIgnoreCase("Prepaid"))
        {
            binding.prepaidLayout.setVisibility(View.VISIBLE);
        }

        else if(UserSession2.rechargeType.equalsIgnoreCase("DTH"))
        {
            binding.dthLayout.setVisibility(View.VISIBLE);
        }

        else if(UserSession2.rechargeType.equalsIgnoreCase("Postpaid"))
        {
            binding.postpaidLayout.setVisibility(View.VISIBLE);
        }


        // Each prepaid option sets only operatorId, then the shared operatorName. It sets
        // viewPagerName as well as passing the same name in the extra.
        binding.airtelOption.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
              // All four writes happen before openRecharge, so the session already holds this
              // choice when the new activity's onCreate reads viewPagerName.
              UserSession2.operatorId="2";
              UserSession2.operatorName="Airtel";
              UserSession2.viewPagerName="Prepaid";
              openRecharge("Prepaid");
            }
        });


        binding.ideaOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // operatorId holds a string literal, not a number. The pair written here replaces
                // whatever id and name an earlier tap left behind.
                UserSession2.operatorId = "6";
                UserSession2.operatorName = "Idea";
                UserSession2.viewPagerName = "Prepaid";
                openRecharge("Prepaid");
            }
        });


        binding.vodafoneOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prepaid options never touch serviceId, so any value left by an earlier DTH tap
                // stays in the session.
                UserSession2.operatorId = "21";
                UserSession2.operatorName = "Vodafone";
                UserSession2.viewPagerName = "Prepaid";
                openRecharge("Prepaid");
            }
        });


        binding.jioOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSession2.operatorId = "15";
                UserSession2.operatorName = "Jio";
                UserSession2.viewPagerName = "Prepaid";
                openRecharge("Prepaid");
            }
        });

        binding.bsnlSpecialOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This option and the next write different ids and names but open the same
                // "Prepaid" screen.
                UserSession2.operatorId = "37";
                UserSession2.operatorName = "BSNL Special";
                UserSession2.viewPagerName = "Prepaid";
                openRecharge("Prepaid");
            }
        });

        binding.bsnlNormalOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSession2.operatorId = "7";
                UserSession2.operatorName = "BSNL Normal";
                UserSession2.viewPagerName = "Prepaid";
                openRecharge("Prepaid");
            }
        });

        binding.docomoOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the options above, this one writes the id only into operatorId. The
                // "Prepaid" extra gives the pager page PrepaidRechargeFragment2, titled "Prepaid
                // Recharge".
                UserSession2.operatorId = "1";
                UserSession2.operatorName = "DOCOMO";
                UserSession2.viewPagerName = "Prepaid";
                openRecharge("Prepaid");
            }
        });

        binding.docomoSpecialOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSession2.operatorId = "39";
                UserSession2.operatorName = "DOCOMO Special";
                UserSession2.viewPagerName = "Prepaid";
                openRecharge("Prepaid");
            }
        });



        // DTH options write only serviceId and open the "DTH" screen.
        binding.airtelDthOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // operatorId is left as it was, so it may still hold an id from an earlier prepaid
                // or postpaid tap.
                UserSession2.serviceId = "4";
                UserSession2.operatorName = "Airtel DTH";
                UserSession2.viewPagerName = "DTH";
                openRecharge("DTH");
            }
        });


        binding.dishTvOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // operatorName is the same field that prepaid and postpaid options write, so it
                // always holds the last option tapped, of any kind.
                UserSession2.serviceId = "28";
                UserSession2.operatorName = "Dish TV";
                UserSession2.viewPagerName = "DTH";
                openRecharge("DTH");
            }
        });


        binding.sunTvOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSession2.serviceId = "30";
                UserSession2.operatorName = "Sun TV";
                UserSession2.viewPagerName = "DTH";
                openRecharge("DTH");
            }
        });


        binding.bigTvOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "DTH" matches the case-insensitive DTH branch of setupViewPager, which shows
                // DthRechargeFragment titled "DTH Recharge".
                UserSession2.serviceId = "29";
                UserSession2.operatorName = "Big TV";
                UserSession2.viewPagerName = "DTH";
                openRecharge("DTH");
            }
        });


        binding.tataSkyOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSession2.serviceId = "5";
                UserSession2.operatorName = "Tata Sky";
                UserSession2.viewPagerName = "DTH";
                openRecharge("DTH");
            }
        });


        binding.videoconOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last DTH option; like the others, it sets viewPagerName both here and
                // through the extra, and the extra is what the new activity reads.
                UserSession2.serviceId = "8";
                UserSession2.operatorName = "Videocon D2H";
                UserSession2.viewPagerName = "DTH";
                openRecharge("DTH");
            }
        });




        // Postpaid options write only operatorId and open "Postpaid", which the pager
        // shows with PrepaidRechargeFragment.
        binding.airtelPostpaidOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "Postpaid" extra makes the pager title "Postpaid Recharge".
                UserSession2.operatorId = "34";
                UserSession2.operatorName = "Airtel Postpaid";
                UserSession2.viewPagerName = "Postpaid";
                openRecharge("Postpaid");
            }
        });

        binding.ideaPostpaidOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSession2.operatorId = "32";
                UserSession2.operatorName = "Idea Postpaid";
                UserSession2.viewPagerName = "Postpaid";
                openRecharge("Postpaid");
            }
        });


        binding.vodafonePostpaidOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Postpaid options never touch serviceId, so an earlier DTH value survives this
                // tap.
                UserSession2.operatorId = "27";
                UserSession2.operatorName = "Vodafone Postpaid";
                UserSession2.viewPagerName = "Postpaid";
                openRecharge("Postpaid");
            }
        });



        binding.docomoPostpaidOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSession2.operatorId = "31";
                UserSession2.operatorName = "Docomo Postpaid";
                UserSession2.viewPagerName = "Postpaid";
                openRecharge("Postpaid");
            }
        });


        binding.bsnlPostpaidOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last postpaid option writes the same three fields as the rest of its group.
                UserSession2.operatorId = "19";
                UserSession2.operatorName = "BSNL Postpaid";
                UserSession2.viewPagerName = "Postpaid";
                openRecharge("Postpaid");
            }
        });

        // Returns the binding root, so the fragment shows the inflated layout with the listeners
        // attached above.
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
