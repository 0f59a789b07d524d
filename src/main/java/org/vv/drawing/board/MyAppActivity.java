package org.vv.drawing.board;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.vv.vo.App;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Lists the apps described in the bundled more.xml. Tapping a row opens that app if it is
 * installed, or its store details page if it is not.
 */
public class MyAppActivity extends Activity {

    ListView lvApps;
    ArrayList<App> list = new ArrayList<>();
    MyAdapter adapter;
    /**
     * Created during construction on the main thread, so the callback runs there even when
     * messages are sent from the loader thread.
     */
    Handler handler = new Handler(new MyHandlerCallback());
    /**
     * Message codes for the handler. Only LOAD_DATA_COMPLETE triggers any work.
     */
    private static final int LOAD_DATA_START = 0x1000;
    private static final int LOAD_DATA_COMPLETE = 0x1001;
    private static final int LOAD_DATA_ERROR = 0x1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myapp);

        lvApps = findViewById(R.id.lv_apps);
        lvApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                App a = (App) parent.getAdapter().getItem(position);
                // Tapping this app's own row just closes the screen instead of launching it again.
                if (getPackageName().equals(a.getPackageName()))
                    finish();
                else {
                    if (checkInstall(a.getPackageName())) {
                        // Assumes the target app has an activity named after its package plus
                        // ".WelcomeActivity", e.g. "org.vv.x" gives "org.vv.x.WelcomeActivity".
                        ComponentName componentName = new ComponentName(a.getPackageName(), a.getPackageName() + ".WelcomeActivity");
                        Intent intent = new Intent();
                        intent.setComponent(componentName);
                        intent.setAction(Intent.ACTION_VIEW);
                        startActivity(intent);
                    } else {
                        //跳转到目标应用市场app应用详情页。
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // The market scheme is resolved by whatever store app is installed.
                            // With none, startActivity throws ActivityNotFoundException and a
                            // toast is shown.
                            intent.setData(Uri.parse("market://details?id=" + a.getPackageName()));
                            startActivity(intent);
                        } catch (ActivityNotFoundException exception) {
                            Toast.makeText(MyAppActivity.this, "not find any market", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        adapter = new MyAdapter(this);
        lvApps.setAdapter(adapter);
        // XML parsing runs off the main thread. The result reaches the list through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(LOAD_DATA_START);
                loadData();
            }
        }).start();
    }

    /**
     * 加载应用数据
     */
    private void loadData() {
        ArrayList<App> items = new ArrayList<>();
        Document doc = null;
        try {
            // Loaded through the class loader, so the file must be packaged as a Java resource at
            // this path, not under res or assets.
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(this.getClass().getClassLoader().getResourceAsStream("org/vv/data/more.xml"));
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        // Matches "app" elements at any depth, in document order, so rows keep the order of the
        // file.
        NodeList nodes = doc.getDocumentElement().getElementsByTagName("app");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element element = (Element) nodes.item(i);
            // DOM getAttribute returns an empty string, never null, for a missing attribute.
            String name = element.getAttribute("name");
            String intro = element.getAttribute("intro");
            String icon = element.getAttribute("icon");
            String packageName = element.getAttribute("packageName");
            App a = new App(name, intro, icon, packageName);
            // The icon attribute is a drawable resource name. getIdentifier yields 0 when no
            // drawable has that name.
            a.setIconResId(getResources().getIdentifier(icon, "drawable", getPackageName()));
            items.add(a);
        }
        // The items reach the adapter's list on the main thread, together with the notification.
        handler.obtainMessage(LOAD_DATA_COMPLETE, items).sendToTarget();
    }

    /**
     * 检查应用是否安装
     *
     * @param packageName 包名
     * @return boolean
     */
    private boolean checkInstall(String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed. Flags 0
        // requests no extra details.
        try {
            PackageManager pm = getPackageManager();
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reads the activity's list directly, so new items appear only after notifyDataSetChanged.
     */
    class MyAdapter extends BaseAdapter {


        LayoutInflater inflater;

        public MyAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * How many items are in the data set represented by this Adapter.
         *
         * @return Count of items.
         */
        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Get the data item associated with the specified position in the data set.
         *
         * @param position Position of the item whose data we want within the adapter's
         *                 data set.
         * @return The data at the specified position.
         */
        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        /**
         * Get the row id associated with the specified position in the list.
         *
         * @param position The position of the item within the adapter's data set whose row id we want.
         * @return The id of the item at the specified position.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Get a View that displays the data at the specified position in the data set.
         *
         * @param position    The position of the item within the adapter's data set of the item whose view we want.
         * @param convertView The old view to reuse, if possible.
         * @param parent      The parent that this view will eventually be attached to.
         * @return A View corresponding to the data at the specified position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            App a = list.get(position);
            ViewHolder viewHolder = null;
            View view = null;
            // Inflates a row only when no recycled view is offered. Child lookups are cached in
            // the tag for reuse.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // With a null parent, the root layout_* attributes of the item layout are not
                // applied.
                view = inflater.inflate(R.layout.myapp_item, null, false);
                viewHolder.tvName = view.findViewById(R.id.tv_name);
                viewHolder.tvIntro = view.findViewById(R.id.tv_intro);
                viewHolder.ivLogo = view.findViewById(R.id.iv_logo);
                viewHolder.tvInstall = view.findViewById(R.id.tv_install);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                view = convertView;
            }

            viewHolder.tvName.setText(a.getName());
            viewHolder.tvIntro.setText(a.getIntro());
            viewHolder.ivLogo.setImageResource(a.getIconResId());
            // Queries the package manager on every bind. The install label is visible only for
            // installed apps.
            if (checkInstall(a.getPackageName())) {
                viewHolder.tvInstall.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvInstall.setVisibility(View.GONE);
            }
            return view;
        }

    }

    static class ViewHolder {
        TextView tvName;
        TextView tvIntro;
        ImageView ivLogo;
        TextView tvInstall;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class MyHandlerCallback implements Handler.Callback {

        /**
         * Callback interface you can use when instantiating a {@link Handler} to avoid
         * having to implement your own subclass of Handler.
         *
         * @param msg A {@link Message Message} object
         * @return True if no further handling is desired
         */
        @Override
        public boolean handleMessage(Message msg) {
            // START and ERROR are accepted but do nothing. Returning true marks every message as
            // handled.
            switch (msg.what) {
                case LOAD_DATA_COMPLETE:
                    list.addAll((ArrayList<App>) msg.obj);
                    adapter.notifyDataSetChanged();
                    break;

                case LOAD_DATA_START:
                case LOAD_DATA_ERROR:
                    break;
            }
            return true;
        }
    }
}
