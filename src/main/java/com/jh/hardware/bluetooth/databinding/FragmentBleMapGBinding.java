/*
 * Holds typed references to all thirteen required children of the fragment_ble_map_g layout, whose
 * root is a RelativeLayout: a LinearLayout, two ImageViews, a map view, two RelativeLayouts and
 * seven TextViews. bind is the single construction path. Both inflate overloads feed their
 * inflated root into it, and it finds the thirteen children one by one before calling the private
 * constructor. The fields are final, so an instance stays tied to the tree it was bound to, and
 * binding a new tree needs a new instance.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.jh.hardware.bluetooth.R;

public final class FragmentBleMapGBinding implements ViewBinding {

    /**
     * Private and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bleTopItem;

    @NonNull
    public final ImageView imgG1;

    @NonNull
    public final ImageView imgG2;

    /**
     * MapView from the com.amap.api.maps package; this holder only stores the reference and does
     * not drive the map itself.
     */
    @NonNull
    public final MapView map;

    @NonNull
    public final RelativeLayout rlG1;

    @NonNull
    public final RelativeLayout rlG2;

    @NonNull
    public final TextView tvEnterpriseForklift1;

    @NonNull
    public final TextView tvEnterpriseForklift2;

    @NonNull
    public final TextView tvEnterpriseForklift3;

    @NonNull
    public final TextView tvEnterpriseForklift4;

    @NonNull
    public final TextView tvEnterpriseForklift5;

    @NonNull
    public final TextView tvG1;

    @NonNull
    public final TextView tvG2;

    private FragmentBleMapGBinding(
        @NonNull RelativeLayout rootView,
        @NonNull LinearLayout bleTopItem,
        @NonNull ImageView imgG1,
        @NonNull ImageView imgG2,
        @NonNull MapView map,
        @NonNull RelativeLayout rlG1,
        @NonNull RelativeLayout rlG2,
        @NonNull TextView tvEnterpriseForklift1,
        @NonNull TextView tvEnterpriseForklift2,
        @NonNull TextView tvEnterpriseForklift3,
        @NonNull TextView tvEnterpriseForklift4,
        @NonNull TextView tvEnterpriseForklift5,
        @NonNull TextView tvG1,
        @NonNull TextView tvG2
    ){
        this.rootView = rootView;
        this.bleTopItem = bleTopItem;
        this.imgG1 = imgG1;
        this.imgG2 = imgG2;
        this.map = map;
        this.rlG1 = rlG1;
        this.rlG2 = rlG2;
        this.tvEnterpriseForklift1 = tvEnterpriseForklift1;
        this.tvEnterpriseForklift2 = tvEnterpriseForklift2;
        this.tvEnterpriseForklift3 = tvEnterpriseForklift3;
        this.tvEnterpriseForklift4 = tvEnterpriseForklift4;
        this.tvEnterpriseForklift5 = tvEnterpriseForklift5;
        this.tvG1 = tvG1;
        this.tvG2 = tvG2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot(){
        return this.rootView;
    }

    @NonNull
    public static FragmentBleMapGBinding bind(@NonNull View view){
        // Set only when a lookup returns null; each else-branch records the field whose view was
        // not found.
        String missingId;
        // Children are checked in a fixed order, and the first missing one ends the search. For
        // example, if both map and tvG2 are absent, map is checked fourth and tvG2 last, so the
        // exception names map and tvG2 is never looked up.
        LinearLayout bleTopItem = view.findViewById(R.id.ble_top_item);
        if(bleTopItem != null){
            ImageView imgG1 = view.findViewById(R.id.img_g_1);
            if(imgG1 != null){
                ImageView imgG2 = view.findViewById(R.id.img_g_2);
                if(imgG2 != null){
                    MapView map = view.findViewById(R.id.map);
                    if(map != null){
                        RelativeLayout rlG1 = view.findViewById(R.id.rl_g_1);
                        if(rlG1 != null){
                            RelativeLayout rlG2 = view.findViewById(R.id.rl_g_2);
                            if(rlG2 != null){
                                TextView tvEnterpriseForklift1 = view.findViewById(R.id.tv_enterprise_forklift_1);
                                if(tvEnterpriseForklift1 != null){
                                    TextView tvEnterpriseForklift2 = view.findViewById(R.id.tv_enterprise_forklift_2);
                                    if(tvEnterpriseForklift2 != null){
                                        TextView tvEnterpriseForklift3 = view.findViewById(R.id.tv_enterprise_forklift_3);
                                        if(tvEnterpriseForklift3 != null){
                                            TextView tvEnterpriseForklift4 = view.findViewById(R.id.tv_enterprise_forklift_4);
                                            if(tvEnterpriseForklift4 != null){
                                                TextView tvEnterpriseForklift5 = view.findViewById(R.id.tv_enterprise_forklift_5);
                                                if(tvEnterpriseForklift5 != null){
                                                    TextView tvG1 = view.findViewById(R.id.tv_g_1);
                                                    if(tvG1 != null){
                                                        TextView tvG2 = view.findViewById(R.id.tv_g_2);
                                                        if(tvG2 != null){
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The cast then requires the root passed in to be a
                                                            // RelativeLayout; otherwise ClassCastException is
                                                            // thrown instead of the missing-view error.
                                                            return new FragmentBleMapGBinding((RelativeLayout) view, bleTopItem, imgG1, imgG2, map, rlG1, rlG2, tvEnterpriseForklift1, tvEnterpriseForklift2, tvEnterpriseForklift3, tvEnterpriseForklift4, tvEnterpriseForklift5, tvG1, tvG2);
                                                        }
                                                        missingId = "tvG2";
                                                    }else{
                                                        missingId = "tvG1";
                                                    }
                                                }else{
                                                    missingId = "tvEnterpriseForklift5";
                                                }
                                            }else{
                                                missingId = "tvEnterpriseForklift4";
                                            }
                                        }else{
                                            missingId = "tvEnterpriseForklift3";
                                        }
                                    }else{
                                        missingId = "tvEnterpriseForklift2";
                                    }
                                }else{
                                    missingId = "tvEnterpriseForklift1";
                                }
                            }else{
                                missingId = "rlG2";
                            }
                        }else{
                            missingId = "rlG1";
                        }
                    }else{
                        missingId = "map";
                    }
                }else{
                    missingId = "imgG2";
                }
            }else{
                missingId = "imgG1";
            }
        }else{
            missingId = "bleTopItem";
        }
        // Every failed branch falls through to here, so a missing view always surfaces as a
        // NullPointerException with the recorded field name appended to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentBleMapGBinding inflate(@NonNull LayoutInflater layoutInflater){
        // Delegates with no parent and no attaching; the caller must add getRoot() to a container
        // itself.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentBleMapGBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent){
        // attachToRoot is false here, so the inflater returns the layout's root, which is what
        // bind expects. A non-null viewGroup is still used to create the root's layout parameters.
        View root = layoutInflater.inflate(R.layout.fragment_ble_map_g, viewGroup, false);
        if(attachToParent){
            // Attaching is done by hand after inflation and needs a non-null viewGroup whenever
            // attachToParent is true.
            viewGroup.addView(root);
        }
        // bind runs after the attach, so if a lookup fails, the exception is thrown with the root
        // already added to viewGroup.
        return bind(root);
    }
}
