{
  "admob_on_off": 1,
  "admob_inter_id": "admob-inter-stand-in",
  "admob_open_ads_on_off": 1,
  "admob_open_id": "admob-open-stand-in",
  "adx_fully_off": 1,
  "adx_open_id": "adx-open-stand-in",
  "iron_on_off": 1,
  "iron_app_id": "iron-app-stand-in",
  "applovin_on_off": 1,
  "applovin_intertial_id": "applovin-inter-stand-in",
  "fb_on_off": 1,
  "fb_inter_id": "fb-inter-stand-in",
  "custom_ads_on_off": 1,
  "custom_open_ads_on_off": 1,
  "custom_link": "https://custom-ads.example/custom/ads.json?pkg="
}
