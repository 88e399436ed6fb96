/*
 * Keeps only items with visible content: null, "" and "  " fail, " a " passes.
 */
package epic.mychart.android.library.appointments.viewmodels;

import com.brivitra.patientengagement.core.utilities.ListUtil;
import com.brivitra.patientengagement.core.utilities.StringUtils;

/**
 * Matches visit guide items that have content.
 */
class VisitGuideFilter implements ListUtil.IListCondition<String> {
    @Override
    public boolean isMatch(String item) {
        return !StringUtils.isNullOrWhiteSpace(item);
    }
}
