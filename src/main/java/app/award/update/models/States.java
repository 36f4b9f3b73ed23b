/*
 * States holds session statistics as display-ready strings (download and upload speed and volume,
 * plus session time) for data binding. Each setter stores its value and then calls
 * notifyPropertyChanged with its own integer id. Only the views bound to that one @Bindable getter
 * refresh, and the other values are not re-read.
 */
package app.award.update.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class States extends BaseObservable {

    private String DownloadSpeed;

    @Bindable
    public String getDownloadVolume() {
        return DownloadVolume;
    }

    public void setDownloadVolume(String downloadVolume) {
        DownloadVolume = downloadVolume;
        // The id passed here has to be the one the binding layer gave getDownloadVolume; a
        // different id would refresh some other bound view, or none.
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getUploadedVolume() {
        return UploadedVolume;
    }

    public void setUploadedVolume(String uploadedVolume) {
        UploadedVolume = uploadedVolume;
        notifyPropertyChanged(7);
    }

    private String DownloadVolume;
    private String UploadedVolume;

    @Bindable
    public String getDownloadSpeed() {
        return DownloadSpeed;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        DownloadSpeed = downloadSpeed;
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getUploadSpeed() {
        return UploadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        UploadSpeed = uploadSpeed;
        notifyPropertyChanged(6);
    }

    private String UploadSpeed;

    private String sessionTime;

    @Bindable
    public String getSessionTime() {
        return sessionTime;
    }

    public void setSessionTime(String sessionTime) {
        this.sessionTime = sessionTime;
        notifyPropertyChanged(4);
    }
}
