/*
 * View model for one row in the pickup branch list. bind stores the branch and theme colors and
 * copies the branch's name, description and distance into observable text fields for the row
 * layout. Those texts are copied once, so if a branch's distance changes later, the row must be
 * rebuilt to show it.
 */
package com.valnelio.retailakbase.ui.view.pickup_branches;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.data.model.food.Branches;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class BranchItemViewModel extends BaseItemViewModel {

    public ObservableField<String>
            nameText = new ObservableField<>(""),
            descriptionText = new ObservableField<>(""),
            distanceText = new ObservableField<>("");

    private Branches branch;

    /**
     * The no-argument constructor leaves branch null, so getBranch returns null until bind is
     * called.
     */
    public BranchItemViewModel() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.branch_item_layout;
    }

    public Branches getBranch() {
        return branch;
    }

    public void setTexts(String branchName, String description, String distance) {
        this.nameText.set(branchName);
        this.descriptionText.set(description);
        distanceText.set(distance);
    }


    public BranchItemViewModel(Branches branch, ThemeColors themeColors) {

        bind(branch, themeColors);

    }

    /**
     * The distance text is taken from the branch as it is now; BranchesViewModel relies on this by
     * creating new items after sorting, which sets each branch's distance.
     */
    public void bind(Branches branch, ThemeColors themeColors) {
        this.themeColors = themeColors;
        this.branch = branch;
        setTexts(branch.getName(), this.branch.getDescription(), this.branch.getDistance());
    }
}
