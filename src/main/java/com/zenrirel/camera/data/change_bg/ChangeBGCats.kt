/*
 * Builds fixed data on construction: two banners and seven categories with ids 1 to 7, added in id
 * order. Each category's items come from the DataManager singleton's getChgBGList for that id, so
 * every new instance queries the singleton again.
 */
package com.zenrirel.camera.data.change_bg

import com.zenrirel.camera.data.DataManager
import com.zenrirel.camera.ui.change_bg.ChangeBGBanner
import java.io.Serializable
import java.util.ArrayList

class ChangeBGCats : Serializable {

    var cats : ArrayList<Cat> = ArrayList<Cat>()
    var bannerList : ArrayList<ChangeBGBanner> = ArrayList<ChangeBGBanner>()

    init {

        // Both banners share their first two arguments and link target and differ only in the
        // image.
        bannerList.add(ChangeBGBanner("2", "2", "https://uploadfile.huiyi8.com/2014/0530/20140530043257649.jpg", "https://www.baidu.com"))
        bannerList.add(ChangeBGBanner("2", "2", "https://uploadfile.huiyi8.com/2014/0716/20140716103120921.jpg", "https://www.baidu.com"))

        // Each step assigns a fresh Cat, so the seven list entries are distinct objects; id is
        // read with !! because the property is nullable.
        var cat = Cat()
        cat.id = 1
        cat.title = "精选"
        cat.itemList = DataManager.getSingleton().getChgBGList(cat.id!!)
        cats.add(cat)

        cat = Cat()
        cat.id = 2
        cat.title = "景点"
        cat.itemList = DataManager.getSingleton().getChgBGList(cat.id!!)
        cats.add(cat)

        cat = Cat()
        cat.id = 3
        cat.title = "豪车"
        cat.itemList = DataManager.getSingleton().getChgBGList(cat.id!!)
        cats.add(cat)


        cat = Cat()
        cat.id = 4
        cat.title = "祝福"
        cat.itemList = DataManager.getSingleton().getChgBGList(cat.id!!)
        cats.add(cat)


        cat = Cat()
        cat.id = 5
        cat.title = "特效"
        cat.itemList = DataManager.getSingleton().getChgBGList(cat.id!!)
        cats.add(cat)


        cat = Cat()
        cat.id = 6
        cat.title = "花海"
        cat.itemList = DataManager.getSingleton().getChgBGList(cat.id!!)
        cats.add(cat)

        cat = Cat()
        cat.id = 7
        cat.title = "相框"
        cat.itemList =  DataManager.getSingleton().getChgBGList(cat.id!!)
        cats.add(cat)
    }


}
