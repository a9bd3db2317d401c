package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Reports clicks on the span to a supplied {@link AccessibilityNode}.
 */
public final class AccessibilityClickSpan extends ClickableSpan {

    private final int spanId;
    private final AccessibilityNode host;
    private final int position;

    public AccessibilityClickSpan(
            final int spanId,
            final AccessibilityNode host,
            final int position) {
        this.spanId = spanId;
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        // A fresh bundle per click holds only the span id; position goes unchanged as
        // performAction's first argument.
        final Bundle spanActions = new Bundle();
        spanActions.putInt(
                "ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        host.performAction(position, spanActions);
    }
}
