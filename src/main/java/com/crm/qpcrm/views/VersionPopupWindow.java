/*
 * Full-screen popup that announces a new app version, showing the version text and the update
 * notes. The confirm button opens updateUrl through an ACTION_VIEW intent. isForce decides whether
 * the user can back out: 1 hides the cancel button, and only 0 closes the popup after the link
 * opens.
 */
package com.crm.qpcrm.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.crm.qpcrm.R;

public class VersionPopupWindow extends PopupWindow {

    /**
     * @param versionCode 版本名称
     */
    public VersionPopupWindow(final Context context, String versionCode, String content,
                              final String updateUrl, final int isForce) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.dlg_version_update, null);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_dlg_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.btn_dlg_cancel);
        TextView tvVersion = view.findViewById(R.id.tv_dlg_version);
        TextView tvUpdateContent = (TextView) view.findViewById(R.id.tv_dlg_update_content);
        tvUpdateContent.setText(content);
        tvVersion.setText(context.getString(R.string.is_version_code_tip) + versionCode);
        // Only 1 hides cancel; any other value, such as 2, leaves it visible.
        if (isForce == 1) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
        }
        // 设置弹窗的View
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-focusable PopupWindow does not take key events such as Back.
        this.setFocusable(false);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x88000000);
        // 设置弹窗的背景
        this.setBackgroundDrawable(dw);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(updateUrl);
                intent.setData(content_url);
                context.startActivity(intent);
                // With isForce 1 the popup stays open after the link opens. A value such as 2
                // shows cancel but also keeps the popup open on confirm.
                if (isForce == 0) {
                    dismiss();
                }
            }
        });

    }
}
