// Stand-in for the Selrito runner's start.
package io.selrito.tools;

import io.selrito.ext.SelritoExtension;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

public class Runner {

    public static WebDriver startChromium() {
        System.setProperty("webdriver.chrome.driver", "/usr/bin/chromedriver");
        final ChromeOptions options = new ChromeOptions();
        options.setBinary("/usr/bin/chromium");
        options.addArguments("--headless", "--no-sandbox", "--disable-background-networking");
        return new ChromeDriver(options);
    }

    public static void main(final String[] args) throws Exception {
        final WebDriver driver = startChromium();
        try {
            driver.get(args[0]);
            final SelritoExtension extension = (SelritoExtension) Class.forName(args[1]).getDeclaredConstructor().newInstance();
            final RunnerContext context = new RunnerContext(driver, System.out);
            for (int i = 2; i < args.length; i++) {
                extension.executeCommand(context, args[i]);
            }
        }
        finally {
            driver.quit();
        }
    }

}
