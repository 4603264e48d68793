/*
 * Enumerates ten scalar types, each overriding t's a() to give a type-name string and b() to give
 * the Java class for its values.
 */
package app.pet.records;

import d.a.a.f.t;

public enum ScalarType implements t {
  /**
   * The a() string can differ from the constant name in case: AWSDATETIME returns "AWSDateTime",
   * while AWSJSON returns "AWSJSON".
   */
  AWSDATE {
    @Override
    public String a() {
      return "AWSDate";
    }

    @Override
    public Class b() {
      return String.class;
    }
  },

  AWSDATETIME {
    @Override
    public String a() {
      return "AWSDateTime";
    }

    @Override
    public Class b() {
      return String.class;
    }
  },

  /**
   * ID is the type the record input classes pass with each document_ids and tags item.
   */
  ID {
    @Override
    public String a() {
      return "ID";
    }

    @Override
    public Class b() {
      return String.class;
    }
  },

  AWSTIME {
    @Override
    public String a() {
      return "AWSTime";
    }

    @Override
    public Class b() {
      return String.class;
    }
  },

  /**
   * AWSTIMESTAMP is the only constant whose b() returns Long.class; the other nine return
   * String.class.
   */
  AWSTIMESTAMP {
    @Override
    public String a() {
      return "AWSTimestamp";
    }

    @Override
    public Class b() {
      return Long.class;
    }
  },

  AWSEMAIL {
    @Override
    public String a() {
      return "AWSEmail";
    }

    @Override
    public Class b() {
      return String.class;
    }
  },

  AWSJSON {
    @Override
    public String a() {
      return "AWSJSON";
    }

    @Override
    public Class b() {
      return String.class;
    }
  },

  AWSURL {
    @Override
    public String a() {
      return "AWSURL";
    }

    @Override
    public Class b() {
      return String.class;
    }
  },

  AWSPHONE {
    @Override
    public String a() {
      return "AWSPhone";
    }

    @Override
    public Class b() {
      return String.class;
    }
  },

  AWSIPADDRESS {
    @Override
    public String a() {
      return "AWSIPAddress";
    }

    @Override
    public Class b() {
      return String.class;
    }
  };
}
