/*
 * Derives accessibility information from Compose semantics nodes. isToggleable and
 * getStateDescription read the toggle state, the checked flag, the role and the progress range
 * from a node's configuration and turn them into localized text through Resources.
 * getAnnotatedText picks the node's text, and shouldAnnounce combines the label list, the text,
 * the state description and the toggle check to decide whether the node is worth reporting.
 * findAncestor walks up the layout tree independently of the rest.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class SemanticsUtils {
    /**
     * True exactly when the node's configuration does not contain the key SemanticsProperties.j.
     */
    public static final boolean isAccessible(SemanticsNode semanticsNode) {
        return !semanticsNode.k().a.c(SemanticsProperties.j);
    }

    /**
     * The search begins at the parent, so the starting node is never tested; the loop stops at the
     * first parent accepted by the predicate, or returns null once it passes the root.
     */
    public static final LayoutNode findAncestor(LayoutNode layoutNode, ValueFunction valueFunction) {
        LayoutNode parent = layoutNode.x();
        while (parent != null) {
            if (((Boolean) valueFunction.invoke(parent)).booleanValue()) {
                return parent;
            }
            parent = parent.x();
        }
        return null;
    }

    /**
     * True when a toggleable state is present, or when the checked Boolean is set and the role is
     * absent or is not Role.f; for example checked false with no role still counts as toggleable.
     */
    public static final boolean isToggleable(SemanticsNode semanticsNode) {
        SemanticsConfiguration semanticsConfiguration = semanticsNode.d;
        SemanticsProperties.a.getClass();
        ToggleableState state = (ToggleableState) androidx.compose.ui.semantics.a.a(semanticsConfiguration, SemanticsProperties.J);
        boolean hasState = state != null;
        Role role = (Role) androidx.compose.ui.semantics.a.a(semanticsNode.d, SemanticsProperties.y);
        Boolean checked = (Boolean) androidx.compose.ui.semantics.a.a(semanticsNode.d, SemanticsProperties.I);
        if (checked != null) {
            Role.b.getClass();
            if (role == null || role.a != Role.f) {
                return true;
            }
        }
        return hasState;
    }

    /**
     * Candidates are tried in a fixed order (the explicit state description, toggle state, checked
     * flag, progress) and each later step writes only while description is still null, so the
     * earliest available source wins.
     */
    public static final String getStateDescription(SemanticsNode semanticsNode, Resources resources) {
        SemanticsConfiguration semanticsConfiguration = semanticsNode.d;
        SemanticsProperties.a.getClass();
        String description = (String) androidx.compose.ui.semantics.a.a(semanticsConfiguration, SemanticsProperties.c);
        SemanticsConfiguration nodeConfiguration = semanticsNode.d;
        ToggleableState state = (ToggleableState) androidx.compose.ui.semantics.a.a(nodeConfiguration, SemanticsProperties.J);
        Role role = (Role) androidx.compose.ui.semantics.a.a(nodeConfiguration, SemanticsProperties.y);
        if (state != null) {
            switch (state) {
                case On:
                    Role.b.getClass();
                    // On and Off produce text only for role Role.d, while Indeterminate below
                    // produces text whatever the role is.
                    if (role != null && role.a == Role.d && description == null) {
                        description = resources.getString(2131953560);
                    }
                    break;
                case Off:
                    Role.b.getClass();
                    if (role != null && role.a == Role.d && description == null) {
                        description = resources.getString(2131953559);
                    }
                    break;
                case Indeterminate:
                    if (description == null) {
                        description = resources.getString(2131952604);
                    }
                    break;
                default:
                    // Not reachable for the three handled states; this branch reports the
                    // unmatched enum and returns null.
                    BranchErrors.noWhenBranchMatched();
                    return null;
            }
        }
        Boolean checked = (Boolean) androidx.compose.ui.semantics.a.a(nodeConfiguration, SemanticsProperties.I);
        if (checked != null) {
            boolean booleanValue = checked.booleanValue();
            Role.b.getClass();
            int exemptRole = Role.f;
            if ((role == null || role.a != exemptRole) && description == null) {
                if (booleanValue) {
                    description = resources.getString(2131953450);
                } else {
                    description = resources.getString(2131952996);
                }
            }
        }
        ProgressBarRangeInfo progressBar = (ProgressBarRangeInfo) androidx.compose.ui.semantics.a.a(nodeConfiguration, SemanticsProperties.d);
        if (progressBar != null) {
            ProgressBarRangeInfo.d.getClass();
            // The shared instance e gets a fixed string instead of a percentage; every other range
            // is converted to a percent.
            if (progressBar != ProgressBarRangeInfo.e) {
                if (description == null) {
                    float value = progressBar.a;
                    cs range = progressBar.b;
                    // Position within the range: for range 0 to 200 and value 50, the result is
                    // (50 - 0) / (200 - 0) = 0.25, which later prints as 25. A range of zero width
                    // gives 0 and avoids dividing by zero.
                    float progressFraction = (((Number) range.f()).floatValue() - ((Number) range.d()).floatValue()) == 0.0f ? 0.0f : (value - ((Number) range.d()).floatValue()) / (((Number) range.f()).floatValue() - ((Number) range.d()).floatValue());
                    // Values outside the range are pinned to the ends; value 250 on range 0 to 200
                    // gives 1.25, which becomes 1.0 and reports 100.
                    if (progressFraction < 0.0f) {
                        progressFraction = 0.0f;
                    }
                    // For example a fraction of 0.004 rounds to 0 percent but is raised to 1, so a
                    // started bar is not reported as empty.
                    if (progressFraction > 1.0f) {
                        progressFraction = 1.0f;
                    }
                    // Percent value; anything strictly between the ends is kept within 1..99
                    description = resources.getString(2131953624, Integer.valueOf(progressFraction == 0.0f ? 0 : progressFraction == 1.0f ? 100 : RangesKt.c(Math.round(progressFraction * 100.0f), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(2131952596);
            }
        }

        SemanticsPropertyKey<AnnotatedString> semanticsPropertyKey = SemanticsProperties.F;
        SemanticsConfiguration configuration = semanticsNode.d;
        // When this text key is present, everything computed above is discarded and the method
        // returns either the fixed empty-text string or null.
        if (configuration.a.c(semanticsPropertyKey)) {
            // With this key present, the result depends only on whether the merged node has any text
            SemanticsConfiguration mergedConfiguration = new SemanticsNode(semanticsNode.a_4, true, semanticsNode.c, configuration).k();
            String emptyDescription = null;
            Collection collection = (Collection) androidx.compose.ui.semantics.a.a(mergedConfiguration, SemanticsProperties.b);
            // The fixed string is chosen only when list b, list B and the text under key F are all
            // absent or empty; any one of them being non-empty leads to null.
            if (collection == null || collection.isEmpty()) {
                Collection collection2 = (Collection) androidx.compose.ui.semantics.a.a(mergedConfiguration, SemanticsProperties.B);
                if (collection2 == null || collection2.isEmpty()) {
                    CharSequence charSequence = (CharSequence) androidx.compose.ui.semantics.a.a(mergedConfiguration, semanticsPropertyKey);
                    if (charSequence == null || charSequence.length() == 0) {
                        emptyDescription = resources.getString(2131953558);
                    }
                }
            }
            return emptyDescription;
        }
        return description;
    }

    /**
     * Text under key F takes precedence; only when it is absent does the element that
     * CollectionsKt.z takes from list B serve as the result, and a missing list gives null.
     */
    public static final AnnotatedString getAnnotatedText(SemanticsNode semanticsNode) {
        Object text = androidx.compose.ui.semantics.a.a(semanticsNode.d, SemanticsProperties.F);
        List list = (List) androidx.compose.ui.semantics.a.a(semanticsNode.d, SemanticsProperties.B);
        Object firstText = list != null ? (AnnotatedString) CollectionsKt.z(list) : null;
        return text == null ? (AnnotatedString) firstText : (AnnotatedString) text;
    }

    public static final boolean shouldAnnounce(SemanticsNode semanticsNode, Resources resources) {
        List list = (List) androidx.compose.ui.semantics.a.a(semanticsNode.d, SemanticsProperties.b);
        // The checks run left to right and stop at the first success, so getStateDescription and
        // its resource lookups run only when there is no label from list b and no text.
        boolean hasNonTraitAccessibilityProperty = ((list != null ? (String) CollectionsKt.z(list) : null) == null && getAnnotatedText(semanticsNode) == null && getStateDescription(semanticsNode, resources) == null && !isToggleable(semanticsNode)) ? false : true;
        // A node for which b.c returns true is never announced; otherwise the configuration's d
        // flag is enough, or n() together with at least one of the properties above.
        return !androidx.compose.ui.semantics.b.c(semanticsNode) && (semanticsNode.d.d || (semanticsNode.n() && hasNonTraitAccessibilityProperty));
    }
}
