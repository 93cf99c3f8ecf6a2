/*
 * Full-screen pager over the paths in GalleryImageAdapter.listTemp. It opens at the page from the
 * "selectedPosition" extra. Each action button works on the current page's path: properties,
 * share, set as, rename and delete. Rename and delete change the file on disk, ask the media
 * scanner to rescan, then patch the static lists CommonMthds.listImageFolder and
 * PhotoActivity.list and notify PhotoActivity.imageAdapter. They depend on PhotoActivity having
 * set those statics. Back is sent to the interstitial ad helper.
 */
package tarot.tarotcard.palmistry.free.AllScreens;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.ArrayList;

import tarot.tarotcard.palmistry.free.AdaPter.GallPagerAdapter;
import tarot.tarotcard.palmistry.free.AdaPter.GalleryImageAdapter;
import tarot.tarotcard.palmistry.free.MAin.CommonMthds;
import tarot.tarotcard.palmistry.free.MAin.ZaheratMAnager;
import tarot.tarotcard.palmistry.free.Modal.GallDetails;
import tarot.tarotcard.palmistry.free.R;

public class PhotoPagerActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView imgBack, imgDetails;
    private ViewPager viewPager;
    private GallPagerAdapter imagePagerAdapter;
    private LinearLayout llShare, llSetAs, llRename, llDelete;
    private Intent intent;

    private Activity activity;
    private int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);

        activity = this;

        // getExtras() must not be null. A missing key gives 0, the first page.
        selectedPosition = getIntent().getExtras().getInt("selectedPosition");

        imgBack = findViewById(R.id.imgBack);
        imgDetails = findViewById(R.id.imgDetails);
        viewPager = findViewById(R.id.viewPager);
        llShare = findViewById(R.id.idsShare);
        llSetAs = findViewById(R.id.idsSetAs);
        llRename = findViewById(R.id.idsRename);
        llDelete = findViewById(R.id.idsDelete);

        // The pager shows the shared static list, so selectedPosition is an index into that same
        // list.
        imagePagerAdapter = new GallPagerAdapter(activity, GalleryImageAdapter.listTemp);
        viewPager.setAdapter(imagePagerAdapter);
        viewPager.setCurrentItem(selectedPosition);

        imgBack.setOnClickListener(this);
        imgDetails.setOnClickListener(this);
        llShare.setOnClickListener(this);
        llSetAs.setOnClickListener(this);
        llRename.setOnClickListener(this);
        llDelete.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // The path is read once per click, from the page showing at that moment, before the switch
        // picks an action.
        final String imagePath = GalleryImageAdapter.listTemp.get(viewPager.getCurrentItem());

        switch (view.getId()) {

            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.imgDetails:

                AlertDialog.Builder builderFolder = new AlertDialog.Builder(activity);

                View viewDialog = activity.getLayoutInflater().inflate(R.layout.dialog_image_property, null);
                builderFolder.setView(viewDialog);
                builderFolder.setTitle("Properties");

                // The empty listener still lets OK close the dialog.
                builderFolder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                TextView tvFile = viewDialog.findViewById(R.id.tvFile);
                TextView tvLocation = viewDialog.findViewById(R.id.tvLocation);
                TextView tvSize = viewDialog.findViewById(R.id.tvSize);

                tvFile.setText(CommonMthds.getFileNameFromPath(imagePath));
                tvLocation.setText(imagePath);
                // File.length() returns 0 for a missing file, so the size then shows as a
                // formatted zero.
                tvSize.setText(CommonMthds.getFileSizeInFormat(new File(imagePath).length()));

                builderFolder.create().show();

                break;

            case R.id.idsShare:

                intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority is the package name plus ".provider". getUriForFile throws
                // IllegalArgumentException if no FileProvider with that authority covers the path.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(imagePath)));
                intent.putExtra(Intent.EXTRA_TEXT, CommonMthds.shareText);
                intent.setType("image/*");
                // The chooser lets the user pick the receiving app each time.
                startActivity(Intent.createChooser(intent, "Share with"));

                break;

            case R.id.idsSetAs:

                intent = new Intent(Intent.ACTION_ATTACH_DATA);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The target app gets the app's content Uri with read permission. The "mimeType"
                // extra repeats the type for receivers that read it.
                intent.setDataAndType(FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(imagePath)), "image/*");
                intent.putExtra("mimeType", "image/*");
                startActivity(Intent.createChooser(intent, "Set as:"));

                break;

            case R.id.idsRename:

                renameImage(imagePath);

                break;

            case R.id.idsDelete:

                deleteImage(imagePath);

                break;

        }

    }

    /**
     * Opens a rename dialog prefilled with the file name without its extension. On confirm it
     * renames the file on disk, rescans the old and new paths, and updates the in-memory lists.
     */
    public void renameImage(final String imagePath){

        AlertDialog.Builder builderFolder = new AlertDialog.Builder(activity);

        View viewDialog = activity.getLayoutInflater().inflate(R.layout.dialog_video_rename, null);
        builderFolder.setView(viewDialog);
        builderFolder.setTitle("Rename");

        final EditText etName = viewDialog.findViewById(R.id.etName);

        String fileName = CommonMthds.getFileNameFromPath(imagePath);
        // indexOf > 0 keeps a leading-dot name such as ".hidden" whole. Otherwise the text after
        // the last dot is dropped: "IMG_1.jpg" becomes "IMG_1" and "a.b.jpg" becomes "a.b".
        if (fileName.indexOf(".")>0)
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
        etName.setText(fileName);
        // Puts the cursor at the end of the prefilled name.
        etName.setSelection(etName.getText().length());

        builderFolder.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Taking the file name out of the path leaves the directory with its trailing
                // separator, e.g. "/DCIM/a.jpg" gives "/DCIM/".
                String folderPath = imagePath.replace(CommonMthds.getFileNameFromPath(imagePath), "");
                String extension = CommonMthds.getExtensionFromPath(imagePath);
                // The extension from getExtensionFromPath is added to whatever the user typed, so
                // the dialog never changes it.
                String fileName = etName.getText().toString()+extension;

                File file = new File(imagePath);
                File newFile = new File(folderPath, fileName);

                // A file already under the new name is not replaced, and a rename that fails
                // leaves every list as it is.
                if ((newFile.exists() && !newFile.equals(file)) || !file.renameTo(newFile)) {
                    Toast.makeText(activity, "File not renamed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Rescanning the old path lets the media index drop it, and rescanning the new
                // path adds the renamed file.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));

                for (int i=0; i<CommonMthds.listImageFolder.size(); i++) {
                    ArrayList<GallDetails> listMainImages = CommonMthds.listImageFolder.get(i).getListImage();
                    for (int j = 0; j<listMainImages.size(); j++) {
                        // Matches stored paths against the old file's absolute path, so an entry
                        // stored in another form is left unchanged.
                        if (listMainImages.get(j).getImagePath().equals(file.getAbsolutePath())) {
                            listMainImages.get(j).setImagePath(newFile.getAbsolutePath());
                        }
                    }
                }

                for (int k = 0; k<PhotoActivity.list.size(); k++) {
                    // Skips date headers, whose path is null.
                    if (PhotoActivity.list.get(k).getImagePath()!=null)
                        if (PhotoActivity.list.get(k).getImagePath().equals(file.getAbsolutePath())) {
                            PhotoActivity.list.get(k).setImagePath(newFile.getAbsolutePath());
                        }
                }

                // The pager's own list too, so later actions on this page find the file.
                GalleryImageAdapter.listTemp.set(viewPager.getCurrentItem(), newFile.getAbsolutePath());

                // Refreshes the grid behind the pager through the adapter PhotoActivity stored.
                PhotoActivity.imageAdapter.notifyDataSetChanged();

            }
        });

        builderFolder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builderFolder.create().show();

    }

    public void deleteImage(final String imagePath){

        // setCancelable(false) means only Delete or Cancel closes the dialog.
        new android.app.AlertDialog.Builder(activity)
                .setMessage("Are you sure you want to delete?")
                .setCancelable(false)
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {

                        File file = new File(imagePath);
                        // If the file is missing or delete fails, no list is touched and no scan
                        // is sent.
                        if (file.exists() && file.delete()) {
                            // Rescanning the deleted path lets the media index drop it.
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                            Toast.makeText(activity, "File deleted", Toast.LENGTH_SHORT).show();
                            for (int i=0; i<CommonMthds.listImageFolder.size(); i++) {
                                ArrayList<GallDetails> listMainImages = CommonMthds.listImageFolder.get(i).getListImage();
                                for (int j = 0; j<listMainImages.size(); j++) {
                                    if (listMainImages.get(j).getImagePath().equals(imagePath)) {
                                        CommonMthds.listImageFolder.get(i).getListImage().remove(j);
                                    }
                                }
                            }

                            for (int k = 0; k<PhotoActivity.list.size(); k++) {
                                if (PhotoActivity.list.get(k).getImagePath()!=null)
                                    if (PhotoActivity.list.get(k).getImagePath().equals(imagePath)) {
                                        // After this removal, index k holds the entry that
                                        // followed the photo, which the header check below relies
                                        // on.
                                        PhotoActivity.list.remove(k);
                                        PhotoActivity.imageAdapter.notifyItemRemoved(k);
                                        // A date header left with no photo under it goes too.
                                        if (PhotoActivity.list.get(k-1).getImagePath()==null && (k==PhotoActivity.list.size() || PhotoActivity.list.get(k).getImagePath()==null)) {
                                            PhotoActivity.list.remove(k-1);
                                            PhotoActivity.imageAdapter.notifyItemRemoved(k-1);
                                        }
                                    }
                            }

                        }

                        // Runs whether or not the file was deleted, so Delete always closes the
                        // pager.
                        finish();

                    }
                })

                .setNegativeButton("Cancel", null)
                .show();

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the pager is left to ZaheratMAnager.
        ZaheratMAnager.show_GoogleInterstitialAd_Backpress(activity);
    }

}
