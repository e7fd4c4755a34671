/*
 * Shows the About screen. After the layout is inflated it sets the title and a fixed release
 * label, and wires two rows: one opens the store listing through an ACTION_VIEW intent, the other
 * opens the privacy policy page.
 */
package com.free.vpn.common.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.free.vpn.base.util.ActivityUtils;
import com.free.vpn.common.more.share.ShareHelper;
import com.free.vpn.common.ui.ToolbarCommonActivity;
import com.free.vpn.fastvpn.R;

public class AboutActivity extends ToolbarCommonActivity {

    /**
     * Relies on onCreate having called setContentView first; before that, each findViewById here
     * returns null.
     */
    private void setupViews() {
        setTitle(R.string.about_title);

        ((TextView) findViewById(R.id.about_app_version_tv))
              .setText("Release 21.0 ");

        findViewById(R.id.about_check_for_updates_layout)
              .setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // The intent names no target component, so the system picks an installed app
                      // that can view the store URL.
                      ActivityUtils.startActivity(AboutActivity.this, new Intent(Intent.ACTION_VIEW, Uri.parse(ShareHelper.PLAY_STORE_URL)));
                  }
              });

        findViewById(R.id.tv_about_privacy_policy)
              .setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PrivacyInfoActivity.start(AboutActivity.this, PrivacyInfoActivity.PRIVACY_POLICY_URL);
                        }
                    }
              );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        setupViews();
    }

}
