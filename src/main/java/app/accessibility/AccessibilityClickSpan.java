/*
 * Turns a click on a text span into an accessibility action: onClick puts spanId into a new Bundle
 * and has the stored node perform the stored position value as the action, with that bundle as its
 * arguments.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Reports clicks on the span to a supplied {@link AccessibilityNodeInfo}.
 */
public final class AccessibilityClickSpan extends ClickableSpan {

    /**
     * Together with position, fixed at construction; every click sends the same span id and action
     * value.
     */
    private final int spanId;
    private final AccessibilityNodeInfo host;
    private final int position;

    public AccessibilityClickSpan(
            final int spanId,
            final AccessibilityNodeInfo host,
            final int position) {
        this.spanId = spanId;
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        final Bundle spanActions = new Bundle();
        spanActions.putInt(
                "ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        host.performAction(position, spanActions);
    }
}
