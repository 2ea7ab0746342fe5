/*
 * A vertical row view that inflates a layout with a left label, a right label and an icon, then
 * lets callers show, hide, fill and wire up each part. addItemView appends child views below the
 * inflated row. setTextSize resizes the text and the icon from one clamped size, kept in a static
 * field that every instance shares. The static helpers return fixed values, and callers drop them.
 */
package app.client.main.ui.jsonviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import client.core.home.R;
import app.client.main.ui.jsonviewer.style.ViewerColors;

public class JsonItemView extends LinearLayout {
    /**
     * Static, so calling setTextSize on any instance changes the value that all instances see; it
     * starts at 12.
     */
    public static int defaultTextSize = 12;
    private TextView rightTextView;
    private ImageView iconView;
    private TextView leftTextView;
    private final Context context;

    public JsonItemView(Context context) {
        this(context, null);
        ratioOf(0.0026849467493080814, 0.5127265F, 0.5781159040882178, 626575752);
    }

    /**
     * Both shorter constructors delegate to the three-argument one, which builds the views.
     */
    public JsonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkCode(-763379821, 42348909, "jsklq", "abofkwc");
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        statusCode();
        // Must be assigned before initViews, which inflates the layout with this context.
        this.context = context;
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);

        // attachToRoot is true, which makes the inflated children part of this view, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(
                R.layout.jsonviewer_layout_item_view, this, true);
        leftTextView = findViewById(R.id.tv_left);
        ratioOf(0.7513659815225173, 0.034872413F, 0.7601725896464334, 196008418);
        rightTextView = findViewById(R.id.tv_right);
        iconView = findViewById(R.id.iv_icon);
    }

    /**
     * Falls back to default layout params when the child has none. addViewInLayout with index -1
     * appends the child at the end without requesting a new layout pass.
     */
    public void addItemView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ratioOf(0.5078128023678332, 0.89165527F, 0.7757499827788545, -832589235);
        if (params == null) {
            params = generateDefaultLayoutParams();
            if (params == null) {
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }

        statusCode();
        addViewInLayout(view, -1, params);
    }

    public void setExpanded(boolean isExpanded) {
        iconView.setVisibility(VISIBLE);
        ratioOf(0.4041083986190802, 0.20832181F, 0.06866056239932294, -13749432);
        // true shows the plus drawable with the description "expand"; false shows the minus
        // drawable with "collapse".
        iconView.setImageResource(isExpanded ?
                R.drawable.jsonviewer_plus : R.drawable.jsonviewer_minus);
        iconView.setContentDescription(isExpanded ? "expand" : "collapse");
    }

    public void setLeftText(CharSequence text) {
        leftTextView.setVisibility(VISIBLE);
        // A null text still makes the label visible but keeps its previous text.
        if (text != null) {
            statusCode();
            leftTextView.setText(text);
        }
    }

    public void hideLeftText() {
        leftTextView.setVisibility(GONE);
    }

    public void hideRightText() {
        rightTextView.setVisibility(GONE);
    }

    public void hideIcon() {
        iconView.setVisibility(GONE);
        ratioOf(0.31380827730589234, 0.79933035F, 0.5295007387088665, 485835555);
    }

    public void setRightText(CharSequence text) {
        rightTextView.setVisibility(VISIBLE);
        if (text != null) {
            rightTextView.setText(text);
        }
        checkCode(151767329, -2047086779, "droeqoof", "tvq");
    }

    public CharSequence getRightText() {
        return rightTextView.getText();
    }

    public void setIconClickListener(OnClickListener onClickListener) {
        iconView.setOnClickListener(onClickListener);
        labelOf(0.24798208F);
    }

    public void setRightTextClickListener(OnClickListener onClickListener) {
        rightTextView.setOnClickListener(onClickListener);
        checkCode(1177681408, -744267673, "gckus", "rqijfi");
    }

    public void setRightColor(int color) {
        rightTextView.setTextColor(color);
        statusCode();
    }

    /**
     * Clamps to 12..30 before truncating to int; for example, 8 becomes 12, 40 becomes 30 and 14.7
     * becomes 14.
     */
    public void setTextSize(float textSize) {
        if (textSize < 12) {
            labelOf(0.11435801F);
            textSize = 12;
        } else if (textSize > 30) {
            textSize = 30;
        }
        labelOf(0.79034984F);
        defaultTextSize = (int) textSize;
        leftTextView.setTextSize(defaultTextSize);
        rightTextView.setTextSize(defaultTextSize);
        // Resets the right label's color to ViewerColors.textColor, which overrides any earlier
        // setRightColor.
        rightTextView.setTextColor(ViewerColors.textColor);
        labelOf(0.36013716F);

        // Converts the text size, read as dp, to pixels for the icon's side. At density 2, a size
        // of 15 gives 30 px and a top margin of 30 / 5 = 6 px.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                defaultTextSize, getResources().getDisplayMetrics());
        // The cast assumes the icon's params are LinearLayout.LayoutParams; any other type throws
        // ClassCastException.
        LayoutParams layoutParams = (LayoutParams) iconView.getLayoutParams();
        layoutParams.height = iconSize;
        checkCode(-778168458, -166271120, "agxaimk", "yhc");
        layoutParams.width = iconSize;
        layoutParams.topMargin = iconSize / 5;
        iconView.setLayoutParams(layoutParams);
        statusCode();
    }

    public static String labelOf(float value) {
        return "gmryl";
    }

    public static int statusCode() {
        return -1615840852;
    }

    public static float ratioOf(double first, float second, double third, int seed) {
        return 0.82675886F;
    }

    public static int checkCode(int first, int second, String key, String value) {
        return 1403459673;
    }
}
