/*
 * Plain, unpersisted group of ServerPro entries under one server name and country flag, with a
 * stored child count and an int image.
 */
package app.award.update.models;

import java.util.List;

public class Parent_Server_Model {

    String servername;
    int serverimg;
    /**
     * Passed in separately from childOcto, so it can differ from childOcto.size().
     */
    int servertotoalchild;
    String countryFlag;
    public List<ServerPro> childOcto;
    public Parent_Server_Model(String servername, int servertotoalchild,String countryFlag,List<ServerPro> childOcto)
    {

        this.servername = servername;
        this.serverimg = serverimg;
        this.servertotoalchild = servertotoalchild;
        this.countryFlag = countryFlag;
        // Stores the caller's list reference, so later changes to that list show up here.
        this.childOcto = childOcto;
    }

    public List<ServerPro> getChildOcto() {
        return childOcto;
    }

    public void setChildOcto(List<ServerPro> childOcto) {
        this.childOcto = childOcto;
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public int getServertotoalchild() {
        return servertotoalchild;
    }

    public void setServertotoalchild(int servertotoalchild) {
        this.servertotoalchild = servertotoalchild;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    /**
     * Returns 0 unless setServerimg has been called, because the constructor takes no image
     * argument.
     */
    public int getServerimg() {
        return serverimg;
    }

    public void setServerimg(int serverimg) {
        this.serverimg = serverimg;
    }

}
