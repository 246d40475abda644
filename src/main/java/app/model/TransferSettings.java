/*
 * Gson-mapped settings record whose fields read the JSON keys enable, transfer_title,
 * transfer_text and link; the constructor fills all four.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public
class TransferSettings {
    /**
     * Kept as a String, not a boolean, so it holds whatever text the JSON supplies.
     */
    @SerializedName("enable")
    public String enable;
    @SerializedName("transfer_title")
    public String transferTitle;
    @SerializedName("transfer_text")
    public String transferText;
    @SerializedName("link")
    public String link;


    public TransferSettings(String enable, String transferTitle, String   transferText, String link) {
        this.enable= enable;
        this.transferTitle = transferTitle;
        this.transferText = transferText;
        this.link = link;
    }
}
