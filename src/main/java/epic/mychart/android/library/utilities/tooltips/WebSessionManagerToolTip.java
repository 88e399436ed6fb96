package epic.mychart.android.library.utilities.tooltips;

/**
 * The tool tip of the web session manager, listed in the tool tip settings.
 */
class WebSessionManagerToolTip implements ToolTipManager.ToolTip {
}
