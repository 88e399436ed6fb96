package epic.mychart.android.library.customobjects;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.text.HtmlCompat;

/**
 * Text for display that is resolved only when a Context is at hand.
 */
public abstract class DisplayText {

    @Nullable
    public abstract String getText(@NonNull Context context);

    @Nullable
    public String getString(@NonNull Context context) {
        return getText(context);
    }

    /** The text with its HTML markup applied. */
    @Nullable
    public CharSequence getFormattedText(@NonNull Context context) {
        String text = getText(context);
        return text == null ? null : HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** The text as accessibility services read it: without markup. */
    @Nullable
    public String getAccessibilityText(@NonNull Context context) {
        CharSequence text = getFormattedText(context);
        return text == null ? null : text.toString();
    }

    /** A string resource, formatted with the given arguments. */
    public static class Resource extends DisplayText {
        @StringRes
        private final int resId;
        private final Object[] args;

        public Resource(@StringRes int resId, Object... args) {
            this.resId = resId;
            this.args = args;
        }

        @Override
        public String getText(@NonNull Context context) {
            return args == null || args.length == 0 ? context.getString(resId) : context.getString(resId, args);
        }
    }

    /** A string resource. */
    public static class ResourceText extends Resource {
        public ResourceText(@StringRes int resId) {
            super(resId);
        }
    }

    /** A string resource. */
    public static class StringResource extends Resource {
        public StringResource(@StringRes int resId) {
            super(resId);
        }
    }

    /** A string resource formatted with the given arguments. */
    public static class FormattedString extends Resource {
        public FormattedString(@StringRes int resId, Object... args) {
            super(resId, args);
        }
    }

    /** Fixed text. */
    public static class Literal extends DisplayText {
        private final CharSequence text;

        public Literal(@Nullable CharSequence text) {
            this.text = text;
        }

        @Override
        public String getText(@NonNull Context context) {
            return text == null ? null : text.toString();
        }
    }

    /** Fixed text. */
    public static class PlainText extends Literal {
        public PlainText(@Nullable String text) {
            super(text);
        }
    }

    /** Text a provider makes when it is asked for. */
    public static class DurationFormatter extends DisplayText {

        /** Makes the text. */
        public interface DurationTextProvider {
            @Nullable
            String provideText(@NonNull Context context);
        }

        private final DurationTextProvider provider;

        public DurationFormatter(@NonNull DurationTextProvider provider) {
            this.provider = provider;
        }

        @Override
        public String getText(@NonNull Context context) {
            return provider.provideText(context);
        }
    }

    /** Text combined from parts when it is asked for. */
    public static class CombinedFormatter extends DisplayText {

        /** Combines the parts. */
        public interface CombinedTextProvider {
            @Nullable
            CharSequence getCombinedText(@NonNull Context context);
        }

        private final CombinedTextProvider provider;

        public CombinedFormatter(@NonNull CombinedTextProvider provider) {
            this.provider = provider;
        }

        @Override
        public String getText(@NonNull Context context) {
            CharSequence text = provider.getCombinedText(context);
            return text == null ? null : text.toString();
        }
    }
}
