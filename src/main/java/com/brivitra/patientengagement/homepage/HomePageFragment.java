/*
 * Builds the home page view tree in code. A FrameLayout stacks the header, a scrolling menu sheet,
 * a bottom error area, a centered spinner and an optional welcome overlay. After the view exists,
 * insets are requested, and onFirstInsets starts the view model's menu loading. It runs either
 * from the insets listener or from a posted fallback, guarded by insetsApplied. onMenusLoaded
 * reveals the sheet and fades the overlay. MenuListView rebuilds its rows from the view model and
 * the static menus, and each row's tap goes through openFeature. The selected person is resolved
 * on each call from the fragment arguments and the user context.
 */
package com.brivitra.patientengagement.homepage;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.brivitra.patientengagement.core.component.ComponentAPIKey;
import com.brivitra.patientengagement.core.component.ComponentAPIProvider;
import com.brivitra.patientengagement.core.component.IDeepLinkComponentAPI;
import com.brivitra.patientengagement.core.images.IImageDataSource;
import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPEPerson;
import com.brivitra.patientengagement.core.session.UserContext;
import com.brivitra.patientengagement.homepage.features.Feature;
import com.brivitra.patientengagement.homepage.launchable.LaunchableItem;
import com.brivitra.patientengagement.homepage.menu.views.MenuHeaderView;
import com.brivitra.patientengagement.homepage.menu.views.MenuRowView;
import com.brivitra.patientengagement.homepage.menu.webservice.items.MenuGroup;
import com.brivitra.patientengagement.homepage.menu.webservice.items.MenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home page: a header with the person's name over the person's menus (quick links, the menu
 * groups, then switching organizations and signing out). The hosting activity, as
 * HomePageLauncher, opens what is tapped; otherwise the app's deep link component does.
 */
public class HomePageFragment extends Fragment {
    /**
     * The overlay type is stored by enum name, and the person by identifier rather than as an
     * object.
     */
    private static final String ARG_OVERLAY = "HomePageFragment.overlay";
    private static final String ARG_PERSON = "HomePageFragment.person";

    /** Told when the window insets change. */
    public interface InsetsCallback {
        void onInsetsChanged();
    }

    /** The top of the page: the person's name. */
    static class HeaderView extends TextView {
        /**
         * Set by updateMetrics from the header's laid-out height, never below 0.
         */
        int expandedHeight;

        HeaderView(Context context) {
            super(context);
        }

        int getExpandedHeight() {
            return expandedHeight;
        }
    }

    /** Shown instead of the menus when they cannot be loaded. */
    static class ErrorView extends TextView {
        ErrorView(Context context) {
            super(context);
            // Starts hidden, so the error area takes no space until showError.
            setVisibility(GONE);
        }

        void showError() {
            setText(R.string.wp_generic_servererror);
            setVisibility(VISIBLE);
        }
    }

    /** The scrolling part that holds the menus, below the header. */
    static class MenuSheet extends ScrollView {
        MenuSheet(Context context) {
            super(context);
            // INVISIBLE rather than GONE keeps the sheet laid out while hidden, until
            // setReadyForDisplay(true).
            setVisibility(INVISIBLE);
        }

        /**
         * Assumes the sheet's parent gave it FrameLayout.LayoutParams, as onCreateView does.
         * Calling this before the sheet is added would fail on the null params.
         */
        void setFullyExpandedOffset(int offset) {
            ((FrameLayout.LayoutParams) getLayoutParams()).topMargin = offset;
            requestLayout();
        }

        void setReadyForDisplay(boolean ready) {
            setVisibility(ready ? VISIBLE : INVISIBLE);
        }
    }

    /** Covers the page while it loads; removed once the menus are there. */
    static class OverlayView extends FrameLayout {
        OverlayView(Context context) {
            super(context);
        }

        void dismiss() {
            setVisibility(GONE);
        }
    }

    /** A LaunchableItem as a menu row. */
    static final class LaunchableRow implements MenuRowView.MenuRowItem {
        final LaunchableItem item;

        LaunchableRow(LaunchableItem item) {
            this.item = item;
        }

        @Override
        public CharSequence getDisplayText() {
            return item.getDisplayText();
        }

        @Override
        public CharSequence getSubDisplayText() {
            return null;
        }

        @Override
        public Feature getFeature() {
            return item;
        }

        @Override
        public IImageDataSource getIcon(Context context) {
            return item.getIcon(context);
        }
    }

    /** The list of the person's menus. */
    class MenuListView extends LinearLayout {
        /**
         * An inner class, not static, because it uses the fragment's loadingView and openFeature.
         */
        MenuListView(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        void setLoading(boolean loading) {
            loadingView.setVisibility(loading ? VISIBLE : GONE);
        }

        void loadMenus(@Nullable Context context, @Nullable IPEPerson person, @NonNull MenuViewModel model) {
            // Clearing first lets loadMenus be called again to rebuild the list without
            // duplicates. A null context leaves the list empty and does not clear the loading
            // spinner.
            removeAllViews();
            if (context == null) {
                return;
            }
            String key = person == null ? null : person.getIdentifier();
            List<MenuRowView.MenuRowItem> rows = new ArrayList<>();
            MenuItem[] quickLinks = model.getQuickLinks(key);
            if (quickLinks != null) {
                for (MenuItem item : quickLinks) {
                    rows.add(item);
                }
            }
            addRows(rows, person);
            Map<String, MenuGroup[]> menus = HomePageComponentAPI.getStaticMenus();
            // Without a person identifier, no menu groups are shown; only quick links and the two
            // fixed rows are.
            MenuGroup[] groups = key == null ? null : menus.get(key);
            if (groups != null) {
                for (MenuGroup group : groups) {
                    MenuHeaderView header = (MenuHeaderView) LayoutInflater.from(context).inflate(R.layout.wp_menu_header_view, this, false);
                    addView(header);
                    // The group header is added even when there is no person but stays unbound.
                    if (person != null) {
                        header.bind(group, person);
                    }
                    List<MenuRowView.MenuRowItem> groupRows = new ArrayList<>();
                    for (MenuItem item : group.getMenuItems()) {
                        groupRows.add(item);
                    }
                    addRows(groupRows, person);
                }
            }
            List<MenuRowView.MenuRowItem> endRows = new ArrayList<>();
            // Switching organizations and signing out always close the list, after every group.
            endRows.add(new LaunchableRow(new SwitchOrganizationsMenuItem(context)));
            endRows.add(new LaunchableRow(new LogoutMenuItem(context)));
            addRows(endRows, person);
            setLoading(false);
        }

        private void addRows(List<MenuRowView.MenuRowItem> rows, @Nullable IPEPerson person) {
            for (int i = 0; i < rows.size(); i++) {
                final MenuRowView.MenuRowItem item = rows.get(i);
                MenuRowView row = (MenuRowView) LayoutInflater.from(getContext()).inflate(R.layout.wp_menu_row_view, this, false);
                addView(row);
                // The last row of each batch is flagged, so every block, not just the whole list,
                // marks its final row.
                row.bind(item, i == rows.size() - 1, person);
                // The listener captures this row's own item, so each tap opens that row's feature.
                row.setOnClickListener(v -> openFeature(item.getFeature()));
            }
        }
    }

    @Nullable
    private UserContext userContext;
    @NonNull
    private HomepageOverlayType overlayType = HomepageOverlayType.NONE;

    MenuViewModel viewModel;
    /**
     * Set when loading starts, so the posted fallback in onViewCreated starts it only if it is
     * still false.
     */
    boolean insetsApplied;
    @Nullable
    InsetsCallback insetsCallback;
    FrameLayout overlayContainer;
    @Nullable
    OverlayView overlay;
    View loadingView;
    ErrorView errorView;
    HeaderView header;
    MenuSheet bottomSheet;
    FrameLayout bottomContainer;
    MenuListView launcher;

    @NonNull
    public static HomePageFragment newInstance(@Nullable UserContext userContext, @Nullable HomepageOverlayType overlayType, @Nullable IPEPerson person) {
        HomePageFragment fragment = new HomePageFragment();
        fragment.userContext = userContext;
        Bundle args = new Bundle();
        args.putString(ARG_OVERLAY, (overlayType == null ? HomepageOverlayType.NONE : overlayType).name());
        args.putString(ARG_PERSON, person == null ? null : person.getIdentifier());
        fragment.setArguments(args);
        return fragment;
    }

    public void setInsetsCallback(@Nullable InsetsCallback callback) {
        insetsCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (userContext == null) {
            userContext = ContextProvider.get().getContext();
        }
        if (getArguments() != null && getArguments().getString(ARG_OVERLAY) != null) {
            // The stored string must be a constant name, because valueOf would throw on anything
            // else.
            overlayType = HomepageOverlayType.valueOf(getArguments().getString(ARG_OVERLAY));
        }
        Context context = inflater.getContext();
        viewModel = ViewModelProviders.of(this).get(MenuViewModel.class);

        overlayContainer = new FrameLayout(context);
        header = new HeaderView(context);
        header.setTextSize(22);
        // 16 density-independent pixels, rounded to whole pixels. A density of 2.0 gives 32 px on
        // each side.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding);
        IPEPerson person = getSelectedPerson();
        header.setText(person == null ? null : person.getNickname());
        overlayContainer.addView(header, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        bottomSheet = new MenuSheet(context);
        launcher = new MenuListView(context);
        bottomSheet.addView(launcher);
        overlayContainer.addView(bottomSheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        errorView = new ErrorView(context);
        bottomContainer = new FrameLayout(context);
        bottomContainer.addView(errorView);
        overlayContainer.addView(bottomContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));

        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        overlayContainer.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));

        // The overlay is added last, so it draws above every other child until it fades or is
        // dismissed.
        if (overlayType == HomepageOverlayType.WELCOME) {
            overlay = new OverlayView(context);
            overlay.setBackgroundColor(0xFFFFFFFF);
            TextView welcome = new TextView(context);
            welcome.setText(person == null ? null : person.getNickname());
            overlay.addView(welcome, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
            overlayContainer.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        overlayContainer.setOnApplyWindowInsetsListener(new HomeInsetsListener(this));
        return overlayContainer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks for insets at once. The posted runnable runs after the current layout pass and
        // starts loading only if the insets path has not already done so.
        view.requestApplyInsets();
        // Without insets (e.g. a window that hands none out) loading starts at once.
        view.post(() -> {
            if (!insetsApplied) {
                insetsApplied = true;
                loadingView.setVisibility(View.VISIBLE);
                onFirstInsets();
            }
        });
    }

    /** Starts loading the menus. */
    void onFirstInsets() {
        Context context = getContext();
        // Without a context or user context, the error text replaces loading, and no request is
        // made.
        if (context == null || userContext == null) {
            errorView.showError();
            loadingView.setVisibility(View.GONE);
            return;
        }
        // Starts the full menu fetch. Quick links are observed through the view's lifecycle, so
        // updates stop when the view is destroyed.
        viewModel.getMenus(context, userContext);
        viewModel.getQuickLinkMenus(context, userContext).observe(getViewLifecycleOwner(), new MenuItemsObserver(this));
    }

    /** The header takes a quarter of the screen at most. */
    void updateMetrics(@NonNull DisplayMetrics metrics) {
        header.expandedHeight = Math.max(header.getHeight(), 0);
        // The header's height is capped at a quarter of the screen. A 2000 px tall display allows
        // up to 500 px.
        header.setMaxHeight(metrics.heightPixels / 4);
        // The sheet starts below the header and the status bar.
        bottomSheet.setFullyExpandedOffset(header.getExpandedHeight() + WindowInsetsHelper.getStatusBarHeight(header.getContext()));
    }

    /** The person chosen when the page was opened, the user's default, or the first person. */
    @Nullable
    IPEPerson getSelectedPerson() {
        if (userContext == null) {
            return null;
        }
        // A missing or null identifier never matches, because equals(null) is false, so the search
        // falls through to the default person.
        String identifier = getArguments() == null ? null : getArguments().getString(ARG_PERSON);
        for (IPEPerson person : userContext.getPersonList()) {
            if (person.getIdentifier().equals(identifier)) {
                return person;
            }
        }
        IPEPerson defaultPerson = DefaultPersonHelper.getDefaultPerson(userContext);
        if (defaultPerson != null) {
            return defaultPerson;
        }
        // The last fallback is the first listed person, or the user when the list is empty, which
        // can still be null.
        return userContext.getPersonList().isEmpty() ? userContext.getUser() : userContext.getPersonList().get(0);
    }

    /** Shows the menus and fades out the overlay. */
    void onMenusLoaded() {
        loadingView.setVisibility(View.GONE);
        // Unlike updateMetrics, this offset leaves out the status-bar height.
        bottomSheet.setFullyExpandedOffset(header.getHeight());
        bottomSheet.setReadyForDisplay(true);
        if (overlay != null) {
            // Fades the overlay to transparent over 300 ms, and RemoveOverlayAnimatorListener
            // receives the animation's events.
            overlay.animate().alpha(0f).setDuration(300).setListener(new RemoveOverlayAnimatorListener(this)).start();
        }
    }

    void openFeature(@Nullable Feature feature) {
        Context context = getContext();
        if (feature == null || context == null) {
            return;
        }
        IPEPerson person = getSelectedPerson();
        // The activity handles the tap only for LaunchableItem features, which include the
        // switch-organization and logout rows.
        if (getActivity() instanceof HomePageLauncher && feature instanceof LaunchableItem) {
            ((HomePageLauncher) getActivity()).openMenuItem(context, person, (LaunchableItem) feature);
            return;
        }
        IDeepLinkComponentAPI deepLinks = ComponentAPIProvider.getComponentAPIProvider().get(ComponentAPIKey.Application, IDeepLinkComponentAPI.class);
        // Features the activity does not take go to the deep link component. If no such component
        // is registered, the tap does nothing.
        if (deepLinks != null) {
            deepLinks.launchActivity(context, person, feature.getLaunchUri(), null);
        }
    }
}
