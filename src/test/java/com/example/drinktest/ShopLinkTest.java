/*
 * Checks the wine icon on MenuPrincipal. Its view intent goes to the shop link that remote config
 * activated, and an empty shop_link falls back to a default product page. Values come from the
 * JSON file named by the remoteconfig.values property, which the remote-config fetch stub reads.
 */
package com.example.drinktest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopLinkTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The property is global, so clearing it sends the fetch stub back to its default values file
     * for later tests.
     */
    @After
    public void useShippedValues() {
        System.clearProperty("remoteconfig.values");
    }

    private Intent clickWineIcon() {
        MenuPrincipal menu = Robolectric.buildActivity(MenuPrincipal.class).setup().get();
        menu.findViewById(R.id.iv_cl_mieo_fr_ppal).performClick();
        // Idles the main looper so posted work from the click runs before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void wineIconOpensTheActivatedShopLink() {
        Intent intent = clickWineIcon();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://shop.example/item/drinktest-pro", intent.getDataString());
    }

    @Test
    public void emptyShopLinkOpensTheDefaultProductPage() throws Exception {
        File values = folder.newFile("values.json");
        // The stub's getString returns "" both for this value and for a missing key.
        Files.write(values.toPath(), "{\"shop_link\": \"\"}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.values", values.getPath());
        Intent intent = clickWineIcon();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://shop.example/item/usb-breath-tester", intent.getDataString());
    }
}
