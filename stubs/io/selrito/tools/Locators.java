// Stand-in for the Selrito runner's locator parser.
package io.selrito.tools;

import org.apache.commons.lang3.StringUtils;
import org.openqa.selenium.By;

public class Locators {

    public static By by(final String locator) {
        final String value = StringUtils.substringAfter(locator, "=");
        switch (StringUtils.substringBefore(locator, "=")) {
            case "id":
                return By.id(value);
            case "name":
                return By.name(value);
            case "css":
                return By.cssSelector(value);
            case "xpath":
                return By.xpath(value);
            default:
                return By.cssSelector(locator);
        }
    }

}
