// Stand-in for the framework's aidl declarations, which Debian's aidl package lacks:
// lets the SDK's interfaces name android.graphics.Bitmap.
parcelable android.graphics.Bitmap;
