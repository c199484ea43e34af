/*
 * Dialog that shows property information passed in as JSON in its arguments. onCreateView inflates
 * the layout, checks the required child views and stores them in binding. onViewCreated attaches a
 * layout manager, a DashboardAdapter and a click handler, then parses the EXTRA_PROPERTY_INFO_DATA
 * argument into a list of HomeModel items. The whole list goes to the adapter, and the first item
 * keyed "propertyDetails" fills the bedroom, bathroom, car space and address texts. Any exception
 * while parsing or filling is reported to the application and not rethrown.
 */
package app.home;

import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DashboardAdapter;

import app.attachment.ClickHandler;

import kotlin.coroutines.CoroutineContext;

import app.jvm.internal.Intrinsics;

import app.ui.binding.ChangePasswordBinding;

import com.google.gson.Gson;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.data.model.PropertyDetailsModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.HomeModel;

import d5.CoroutineScope;
import app.base.BaseDialogFragment;

import app.util.ViewBindings;
import util.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class PropertyDetailsFragment extends BaseDialogFragment implements CoroutineScope {
    public static PropertyDetailsFragment current;
    public ChangePasswordBinding binding;
    public LinearLayoutManager linearLayoutManager;
    public DashboardAdapter propertyInfoAdapter;

    public PropertyDetailsFragment() {
        PeltadexApplication peltadexApplication = PeltadexApplication.instance;
        PeltadexApplication.getInstance().getAppComponent().createRepository();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Intrinsics.throwUninitialized("job");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(2131558447, viewGroup, false);
        // id is updated before each lookup, so the exception below names the first missing view;
        // if the card view is absent, its resource name appears in the message.
        int id = 2131362004;
        // This ConstraintLayout, the CardView and the last TextView only have to exist; they are
        // not kept in binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362004)) != null) {
            id = 2131362295;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362295);
            if (imageView != null) {
                id = 2131362529;
                if (((CardView) ViewBindings.findChildViewById(viewInflate, 2131362529)) != null) {
                    id = 2131362591;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362591);
                    if (recyclerView != null) {
                        id = 2131362899;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362899);
                        if (textView != null) {
                            id = 2131362900;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362900);
                            if (textView2 != null) {
                                id = 2131362901;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362901);
                                if (textView3 != null) {
                                    id = 2131362902;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362902);
                                    if (textView4 != null) {
                                        id = 2131362905;
                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131362905)) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                            this.binding = new ChangePasswordBinding(constraintLayout, imageView, recyclerView, textView, textView2, textView3, textView4);
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getContext();
        // The layout manager and adapter are rebuilt each time a view is created, so a recreated
        // view gets fresh instances.
        this.linearLayoutManager = new LinearLayoutManager(getContext());
        ChangePasswordBinding changePasswordBinding = this.binding;
        Intrinsics.checkNotNull(changePasswordBinding);
        LinearLayoutManager linearLayoutManager = this.linearLayoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitialized("linearLayoutManager");
            throw null;
        }
        ((RecyclerView) changePasswordBinding.recyclerView).setLayoutManager(linearLayoutManager);
        Context context = getContext();
        this.propertyInfoAdapter = new DashboardAdapter(context);
        ChangePasswordBinding changePasswordBinding2 = this.binding;
        Intrinsics.checkNotNull(changePasswordBinding2);
        DashboardAdapter dashboardAdapter = this.propertyInfoAdapter;
        if (dashboardAdapter == null) {
            Intrinsics.throwUninitialized("propertyInfoListAdapter");
            throw null;
        }
        ((RecyclerView) changePasswordBinding2.recyclerView).setAdapter(dashboardAdapter);
        ChangePasswordBinding changePasswordBinding3 = this.binding;
        Intrinsics.checkNotNull(changePasswordBinding3);
        ((ImageView) changePasswordBinding3.imageView).setOnClickListener(new ClickHandler(this, 12));
        // Reading the arguments, parsing and filling the texts all sit inside the try, so
        // malformed JSON or a failure partway through is reported. The dialog keeps whatever had
        // been set before the failure.
        try {
            BaseBundle arguments = getArguments();
            String string = arguments != null ? arguments.getString("EXTRA_PROPERTY_INFO_DATA") : null;
            // A missing or empty argument leaves the list and the header texts unfilled.
            if (string != null && string.length() != 0) {
                // The token's type makes Gson build HomeModel elements for the list.
                Object value = new Gson().fromJson(string, new HomeModelListToken().getType());
                List list = (List) value;
                if (list != null) {
                    DashboardAdapter dashboardAdapter2 = this.propertyInfoAdapter;
                    if (dashboardAdapter2 == null) {
                        Intrinsics.throwUninitialized("propertyInfoListAdapter");
                        throw null;
                    }
                    // The adapter gets every item, including the one whose fields fill the header
                    // texts below.
                    dashboardAdapter2.setHomeData(list);
                    Iterator it = list.iterator();
                    // first entry whose key is "propertyDetails", or null
                    while (true) {
                        if (!it.hasNext()) {
                            value = null;
                            break;
                        }
                        value = it.next();
                        // Null elements never match, because their key compares as null.
                        HomeModel candidate = (HomeModel) value;
                        if (Intrinsics.areEqual(candidate != null ? candidate.getKey() : null, "propertyDetails")) {
                            break;
                        }
                    }
                    HomeModel homeModel = (HomeModel) value;
                    PropertyDetailsModel propertyDetails = homeModel != null ? homeModel.getPropertyDetails() : null;
                    if (propertyDetails != null) {
                        ChangePasswordBinding changePasswordBinding4 = this.binding;
                        Intrinsics.checkNotNull(changePasswordBinding4);
                        TextView textView = (TextView) changePasswordBinding4.bedroomCountText;
                        // A present count shows as its number, so 3 bedrooms gives "3"; a null
                        // count shows the fallback string resource. Bathrooms and car spaces below
                        // follow the same rule.
                        if (propertyDetails.getBedrooms() != null) {
                            Integer bedrooms = propertyDetails.getBedrooms();
                            // string now holds display text; the JSON it held is no longer needed
                            // after parsing.
                            string = bedrooms != null ? bedrooms.toString() : null;
                        } else {
                            string = getString(2132018321);
                        }
                        textView.setText(string);
                        ChangePasswordBinding changePasswordBinding5 = this.binding;
                        Intrinsics.checkNotNull(changePasswordBinding5);
                        TextView textView2 = (TextView) changePasswordBinding5.bathroomCountText;
                        if (propertyDetails.getBathrooms() != null) {
                            Integer bathrooms = propertyDetails.getBathrooms();
                            string = bathrooms != null ? bathrooms.toString() : null;
                        } else {
                            string = getString(2132018321);
                        }
                        textView2.setText(string);
                        ChangePasswordBinding changePasswordBinding6 = this.binding;
                        Intrinsics.checkNotNull(changePasswordBinding6);
                        TextView textView3 = (TextView) changePasswordBinding6.carSpacesCountText;
                        if (propertyDetails.getCar_spaces() != null) {
                            Integer car_spaces = propertyDetails.getCar_spaces();
                            string = car_spaces != null ? car_spaces.toString() : null;
                        } else {
                            string = getString(2132018321);
                        }
                        textView3.setText(string);
                        // A non-null address is set and shown; a null one hides the view instead
                        // of showing it empty.
                        if (propertyDetails.getAddress() != null) {
                            ChangePasswordBinding changePasswordBinding7 = this.binding;
                            Intrinsics.checkNotNull(changePasswordBinding7);
                            ((TextView) changePasswordBinding7.addressText).setText(propertyDetails.getAddress());
                            ChangePasswordBinding changePasswordBinding8 = this.binding;
                            Intrinsics.checkNotNull(changePasswordBinding8);
                            ViewUtils.show((TextView) changePasswordBinding8.addressText);
                        } else {
                            ChangePasswordBinding changePasswordBinding9 = this.binding;
                            Intrinsics.checkNotNull(changePasswordBinding9);
                            ViewUtils.hide((TextView) changePasswordBinding9.addressText);
                        }
                    }
                }
            }
        } catch (Exception e) {
            PeltadexApplication peltadexApplication = PeltadexApplication.instance;
            PeltadexApplication.getInstance().reportError(e);
        }
    }
}
