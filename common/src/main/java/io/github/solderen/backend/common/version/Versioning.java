package io.github.solderen.backend.common.version;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import lombok.SneakyThrows;

public abstract class Versioning {

    /**
     * Reads the version from pom.xml in the working directory on every call.
     */
    @SneakyThrows
    public String versionMaven() {
        return XPathFactory.newInstance().newXPath()
            .evaluate("/project/version", DocumentBuilderFactory.newInstance().newDocumentBuilder().parse("pom.xml"));
    }

}
