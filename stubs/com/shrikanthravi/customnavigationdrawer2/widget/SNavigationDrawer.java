// Stand-in for the navigation drawer library, which no registry here serves: a layout that holds
// the screen's content, with a "Menu" button that opens and closes a list of the menu items.
package com.shrikanthravi.customnavigationdrawer2.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shrikanthravi.customnavigationdrawer2.data.MenuItem;

import java.util.List;

public class SNavigationDrawer extends FrameLayout {
    public static final int STATE_CLOSED = 0;
    public static final int STATE_OPENING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_CLOSING = 3;

    public interface OnMenuItemClickListener {
        void onMenuItemClicked(int position);
    }

    public interface DrawerListener {
        void onDrawerOpening();

        void onDrawerClosing();

        void onDrawerOpened();

        void onDrawerClosed();

        void onDrawerStateChanged(int newState);
    }

    private final LinearLayout menu;
    private final Button menuButton;
    private OnMenuItemClickListener onMenuItemClickListener;
    private DrawerListener drawerListener;

    public SNavigationDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.parseColor("#263238"));
        menu.setVisibility(GONE);
        menuButton = new Button(context);
        menuButton.setText("Menu");
        menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpen(menu.getVisibility() != VISIBLE);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(menuButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    public void setMenuItemList(List<MenuItem> items) {
        menu.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(items.get(i).title);
            item.setTextColor(Color.WHITE);
            item.setTextSize(18);
            item.setPadding(32, 32, 32, 32);
            item.setCompoundDrawablePadding(24);
            item.setCompoundDrawablesWithIntrinsicBounds(items.get(i).imageId, 0, 0, 0);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOpen(false);
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onMenuItemClicked(position);
                    }
                }
            });
            menu.addView(item);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    public void setDrawerListener(DrawerListener listener) {
        drawerListener = listener;
    }

    /**
     * Opening and closing take effect at once, with no animation, so all four callbacks for one
     * change fire back to back inside this call; the library's drawer animates between its
     * in-between and final states.
     */
    private void setOpen(boolean open) {
        if (drawerListener != null) {
            drawerListener.onDrawerStateChanged(open ? STATE_OPENING : STATE_CLOSING);
            if (open) {
                drawerListener.onDrawerOpening();
            } else {
                drawerListener.onDrawerClosing();
            }
        }
        menu.setVisibility(open ? VISIBLE : GONE);
        if (drawerListener != null) {
            drawerListener.onDrawerStateChanged(open ? STATE_OPEN : STATE_CLOSED);
            if (open) {
                drawerListener.onDrawerOpened();
            } else {
                drawerListener.onDrawerClosed();
            }
        }
    }
}
