/*
 * Skin handler applying the resolved color state list as a QMUIQQFaceView's more-action
 * background; other view types only get a warning.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.handler.QMUISkinRuleColorStateListHandler;

import org.jetbrains.annotations.NotNull;

public class MoreActionColorSetter extends QMUISkinRuleColorStateListHandler {
    @Override
    public void handle(@NotNull View view, @NotNull String tag, ColorStateList colorStateList) {
        if (view instanceof QMUIQQFaceView) {
            ((QMUIQQFaceView) view).setMoreActionBgColor(colorStateList);
        } else {
            // Views of any other type keep their colors; the warning names the view and rule tag.
            QMUISkinHelper.warnRuleNotSupport(view,tag);
        }
    }
}
