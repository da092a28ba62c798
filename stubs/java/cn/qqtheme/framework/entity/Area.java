// Stand-in for AndroidPicker (cn.qqtheme.framework): what a province, city and county share, an id
// and the name the address picker shows.
package cn.qqtheme.framework.entity;

public abstract class Area {

    private String areaId;
    private String areaName;

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getName() {
        return areaName;
    }
}
